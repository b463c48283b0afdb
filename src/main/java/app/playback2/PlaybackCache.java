/*
 * Downloads a playback URL into files under a playback-cache subdirectory of cacheDir. cacheUrl
 * opens the URL through streamOpener. If the URL, the final URL or the content type looks like
 * HLS, it reads the playlist text and hands it to cacheHlsPlaylist. That method follows the
 * highest-bandwidth variant, recursing until a media playlist is reached, then writes the
 * initialization segment and every media segment into one file. Any other response body is copied
 * straight to a file named from the sanitized base plus an extension taken from the URL path or
 * the content type.
 */
package app.playback2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.convert.ValueConverter;
import app.flow.Flow;
import app.flow.FlowMapper;
import app.flow.FlowsKt;
import app.io.CloseableUtils;
import app.io.StreamUtils;
import app.io.TextIo;
import app.search.FunctionDispatcher;
import app.ui.util.CollectionUtils;
import app.util.Callback;
import kotlin.text.Charsets;
import app.util.Formatter;
import app.util.LineFlow;
import app.util.LineIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class PlaybackCache {
    public final File cacheDir;
    /**
     * Always DEFAULT_OPEN_STREAM, as set by the constructor; every fetch in this class goes
     * through it.
     */
    public final Callback streamOpener;

    public PlaybackCache(File cacheDir) {
        OpenStreamFunction openStreamFunction = OpenStreamFunction.DEFAULT_OPEN_STREAM;
        this.cacheDir = cacheDir;
        this.streamOpener = openStreamFunction;
    }

    public final File cacheUrl(String url, String filenameBase) {
        try {
            url.getClass();
            File file = new File(this.cacheDir, "playback-cache");
            // Creates the directory tree if it is missing; an existing directory is left as is.
            file.mkdirs();
            CachedPlaybackResponse cachedPlaybackResponse = (CachedPlaybackResponse) this.streamOpener.invoke(url);
            String contentType = cachedPlaybackResponse.contentType;
            InputStream inputStreamOpenStream = cachedPlaybackResponse.stream;
            String finalUrl = cachedPlaybackResponse.finalUrl;
            // HLS playlists are downloaded segment by segment into a single file
            if (StringsKt.contains(url, ".m3u8", true) || StringsKt.contains(finalUrl, ".m3u8", true) || (contentType != null && StringsKt.contains(contentType, "mpegurl", true)) || (contentType != null && StringsKt.contains(contentType, "m3u8", true))) {
                // HLS output always uses the .mp4 extension, whatever the segment format.
                File playlistFile = new File(file, sanitizeFileName(filenameBase).concat(".mp4"));
                InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpenStream, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                String playlistText;
                try {
                    // The whole playlist is read as text and the reader is closed, which also
                    // closes the response stream, before any segment is fetched.
                    playlistText = TextIo.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeSuppressed(bufferedReader, th);
                    }
                }
                bufferedReader.close();
                cacheHlsPlaylist(finalUrl, playlistText, playlistFile);
                return playlistFile;
            }
            String contentType2 = cachedPlaybackResponse.contentType;
            String withoutFragment = StringsKt.substringBefore(finalUrl, '#', finalUrl);
            String path = StringsKt.substringBefore(withoutFragment, '?', withoutFragment);
            String lowerCase = StringsKt.substringAfterLast(StringsKt.substringAfterLast(path, '/', ""), '.', "").toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            Pattern patternCompile = Pattern.compile("[a-z0-9]{2,5}");
            patternCompile.getClass();
            // Candidates must be 2 to 5 lowercase letters or digits; an empty result from a
            // segment without a dot, or a long tail such as download, is rejected.
            if (!patternCompile.matcher(lowerCase).matches()) {
                lowerCase = null;
            }
            // Fall back to an extension derived from the content type
            if (lowerCase == null || StringsKt.isBlank(lowerCase)) {
                // Checked in order: a content type containing flac gives flac, one containing mp4
                // gives m4a, and every other case, null included, gives mp3.
                lowerCase = (contentType2 == null || !StringsKt.contains(contentType2, "flac", true)) ? (contentType2 == null || !StringsKt.contains(contentType2, "mp4", true)) ? (contentType2 == null || !StringsKt.contains(contentType2, "mpeg", true)) ? (contentType2 == null || !StringsKt.contains(contentType2, "audio", true)) ? "mp3" : "mp3" : "mp3" : "m4a" : "flac";
            }
            // An existing file with the same name is overwritten.
            File file2 = new File(file, Formatter.concat(sanitizeFileName(filenameBase), ".", lowerCase));
            // The response stream is closed after the copy whether it succeeds or fails, and the
            // output stream is closed inside.
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    StreamUtils.copy(inputStreamOpenStream, fileOutputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeSuppressed(fileOutputStream, th);
                    }
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeSuppressed(inputStreamOpenStream, th);
                }
            }
            inputStreamOpenStream.close();
            return file2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Recurses on each chosen variant until a media playlist is reached, always writing to the
     * same output file.
     */
    public final File cacheHlsPlaylist(String playlistUrl, String playlistText, File outputFile) throws IOException {
        try {
            // Master playlists are recognised by the variant tag anywhere in the text, ignoring
            // case.
            boolean isMasterPlaylist = StringsKt.contains(playlistText, "#EXT-X-STREAM-INF", true);
            String strResolveUrl = playlistUrl;
            if (isMasterPlaylist) {
                // Pick the variant stream with the highest bandwidth
                List listCollectToList = FlowsKt.toList(new FlowMapper(new LineFlow(playlistText), new ValueConverter(23), 2));
                // Lines are held in a list so each tag line can read the URI line that follows it
                // by index.
                int size = listCollectToList.size();
                // Starting at -1 lets the first usable variant win even with bandwidth 0. The >=
                // test below makes a later variant win ties, so of two variants at 800000 the
                // second is selected.
                int bestBandwidth = -1;
                for (int index = 0; index < size; index++) {
                    String str = (String) listCollectToList.get(index);
                    if (StringsKt.startsWith(str, "#EXT-X-STREAM-INF:", true)) {
                        Pattern patternCompile = Pattern.compile("BANDWIDTH=(\\d+)");
                        patternCompile.getClass();
                        Matcher matcher = patternCompile.matcher(str);
                        matcher.getClass();
                        MatchResult regexMatchFindMatch = JsonUtils.findMatch(matcher, 0, str);
                        String bandwidthText;
                        Integer parsedBandwidth;
                        int bandwidth;
                        // A missing attribute, or a value beyond int range such as 3000000000,
                        // counts as bandwidth 0.
                        if (regexMatchFindMatch != null && (bandwidthText = (String) CollectionUtils.getOrNull(1, regexMatchFindMatch.getGroupValues())) != null && (parsedBandwidth = StringsKt.toIntOrNull(bandwidthText)) != null) {
                            bandwidth = parsedBandwidth;
                        } else {
                            bandwidth = 0;
                        }
                        String str3 = (String) CollectionUtils.getOrNull(index + 1, listCollectToList);
                        if (str3 != null) {
                            // A blank or comment line after the tag means the variant has no URI,
                            // and it is skipped.
                            if (StringsKt.isBlank(str3) || StringsKt.startsWith(str3, "#", false)) {
                                str3 = null;
                            }
                            if (str3 != null && bandwidth >= bestBandwidth) {
                                strResolveUrl = resolveUrl(playlistUrl, str3);
                                bestBandwidth = bandwidth;
                            }
                        }
                    }
                }
            }
            // If no variant was picked, the URL is unchanged and the text is treated as a media
            // playlist.
            if (!Intrinsics.areEqual(strResolveUrl, playlistUrl)) {
                CachedPlaybackResponse cachedPlaybackResponse = (CachedPlaybackResponse) this.streamOpener.invoke(strResolveUrl);
                String variantUrl = cachedPlaybackResponse.finalUrl;
                InputStreamReader inputStreamReader = new InputStreamReader(cachedPlaybackResponse.stream, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                String variantText;
                try {
                    variantText = TextIo.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeSuppressed(bufferedReader, th);
                    }
                }
                bufferedReader.close();
                // Recurses with the variant's final URL, so its relative segment URIs resolve
                // against where it was actually served.
                return cacheHlsPlaylist(variantUrl, variantText, outputFile);
            }
            LineIterator lineIterator = new LineIterator(playlistText);
            Object mapLine = null;
            while (lineIterator.hasNext()) {
                Object next = lineIterator.next();
                // Only a MAP tag whose first attribute is URI is found, and only the first such
                // line is used.
                if (StringsKt.startsWith(StringsKt.trim((String) next).toString(), "#EXT-X-MAP:URI=", true)) {
                    mapLine = next;
                    break;
                }
            }
            // Initialization segment referenced by #EXT-X-MAP, if any
            String next2 = null;
            String str6 = (String) mapLine;
            if (str6 != null) {
                String rawMapLine = StringsKt.trim(str6).toString();
                if (rawMapLine != null) {
                    // Flag 66 is CASE_INSENSITIVE combined with UNICODE_CASE; the URI may sit in
                    // single or double quotes.
                    Pattern patternCompile = Pattern.compile("URI=[\"']([^\"']+)[\"']", 66);
                    patternCompile.getClass();
                    Matcher matcher2 = patternCompile.matcher(rawMapLine);
                    matcher2.getClass();
                    MatchResult matchResultFindMatch = JsonUtils.findMatch(matcher2, 0, rawMapLine);
                    if (matchResultFindMatch != null) {
                        String str5 = (String) CollectionUtils.getOrNull(1, matchResultFindMatch.getGroupValues());
                        if (str5 != null) {
                            next2 = resolveUrl(playlistUrl, str5);
                        }
                    }
                }
            }
            // The segment list is built completely before the output file is opened, so a failure
            // here leaves any earlier file untouched.
            List segmentUrls = FlowsKt.toList(new FlowMapper(new Flow(new FlowMapper(new LineFlow(playlistText), new ValueConverter(21), 2), true, new ValueConverter(22)), new FunctionDispatcher(this, playlistUrl), 2));
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            try {
                // The initialization segment has to come before the media segments in the
                // concatenated file.
                if (next2 != null && !StringsKt.isBlank(next2)) {
                    CachedPlaybackResponse cachedPlaybackResponse2 = (CachedPlaybackResponse) this.streamOpener.invoke(next2);
                    InputStream inputStream = cachedPlaybackResponse2.stream;
                    try {
                        StreamUtils.copy(inputStream, fileOutputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeSuppressed(inputStream, th);
                        }
                    }
                    inputStream.close();
                }
                Iterator it2 = segmentUrls.iterator();
                // Segments are fetched one at a time in playlist order and appended. A failed
                // fetch stops the loop, closes the output and propagates, and bytes already
                // written stay in the file.
                while (it2.hasNext()) {
                    CachedPlaybackResponse cachedPlaybackResponse3 = (CachedPlaybackResponse) this.streamOpener.invoke((String) it2.next());
                    InputStream inputStream2 = cachedPlaybackResponse3.stream;
                    try {
                        StreamUtils.copy(inputStream2, fileOutputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeSuppressed(inputStream2, th);
                        }
                    }
                    inputStream2.close();
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeSuppressed(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
            return outputFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String resolveUrl(String base, String target) {
        try {
            String s = new URL(new URL(base), target).toString();
            s.getClass();
            return s;
        } catch (Exception e) {
            return target;
        }
    }

    /**
     * Replaces the characters \ / : * ? " < > | with underscores, keeps the first 120 characters
     * and trims, so AC/DC: Live? becomes AC_DC_ Live_. Blank input, or a result that trims to
     * nothing, falls back to a fixed default name.
     */
    public static String sanitizeFileName(String value) {
        String str = StringsKt.isBlank(value) ? "gdmusic-cache" : value;
        Pattern patternCompile = Pattern.compile("[\\\\/:*?\"<>|]");
        patternCompile.getClass();
        String strReplaceAll = patternCompile.matcher(str).replaceAll("_");
        strReplaceAll.getClass();
        String string = StringsKt.trim(StringsKt.take(strReplaceAll, 120)).toString();
        return StringsKt.isBlank(string) ? "gdmusic-cache" : string;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
