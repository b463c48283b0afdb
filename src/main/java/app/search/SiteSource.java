/*
 * Builds signed form requests for the site line, posts them, and turns the answers into songs and
 * song details. Each signed request follows the same order: fetch the route's server time,
 * percent-encode the id, keyword or name, sign that encoded text together with the route host and
 * the time, then post the form. The answer is trimmed and unwrapped before its JSON is read.
 * resolve makes separate url, pic and lyric requests, and a failure in one of them only leaves
 * that part null. search and autosource go through GdStudioApi's helpers for time, encoding,
 * posting and field picking.
 */
package app.search;

import kotlin.text.StringsKt;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.SiteRoute;
import app.codec.Song;
import app.codec.SongDetail;

/**
 * The site line's requests: signed form POSTs to a SiteRoute's api.php (types=search, autosource,
 * url, pic, lyric) and the reading of their answers. GdStudioApi's static helpers hand on to these.
 */
public final class SiteSource {
    /**
     * resolve passes this value into every SongDetail it builds. autosource uses gdStudioApi.site
     * instead.
     */
    public final LineType provider = LineType.SITE;

    /** Sign request of the site line: the time, then the first 16 hex digits of SHA-256 over keyword|host|time. */
    public static String signature(String keyword, String host, long time) {
        try {
            // The hashed text is keyword, host and time joined by "|". For keyword "a%20b", host
            // "h" and time 1000, the input is "a%20b|h|1000" and the result has the form "1000."
            // followed by 16 hex digits.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((keyword + "|" + host + "|" + time).getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder().append(time).append('.');
            for (int i = 0; i < 8; i++) {
                // Only the first 8 of the 32 digest bytes are used. Masking each byte to 0–255
                // makes it print as exactly two lowercase hex digits.
                out.append(String.format("%02x", digest[i] & 0xFF));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is wrapped as an unchecked error
            // instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    /** The route's api.php, or the same path on the server that ApiBase points at. */
    public static String endpoint(SiteRoute route) {
        return ApiBase.of(route.url);
    }

    /** The body of a signed request of the given type for one id, with extra fields such as br or size. */
    public String buildRequest(String type, String id, MusicSource source, SiteRoute route, long time, Map<String, String> extra) {
        // The id is encoded once, and the same encoded form is both sent and signed. Changing the
        // encoding therefore also changes the signature.
        String encodedId = NeteaseSource.percentEncode(id);
        StringBuilder body = new StringBuilder("types=").append(type)
                .append("&source=").append(NeteaseSource.percentEncode(source.apiName))
                .append("&id=").append(encodedId);
        // Extra fields follow the map's iteration order, so resolve passes LinkedHashMaps to keep
        // that order. The type is appended without encoding.
        for (Map.Entry<String, String> entry : extra.entrySet()) {
            body.append('&').append(NeteaseSource.percentEncode(entry.getKey())).append('=').append(NeteaseSource.percentEncode(entry.getValue()));
        }
        // The signature always comes last. An example body is
        // "types=url&source=X&id=123&br=320&s=1000.<16 hex>".
        return body.append("&s=").append(signature(encodedId, route.host, time)).toString();
    }

    /** The route's server time in ms (types=time); the local time when the server gives none. */
    public static long requestTime(Object api, SiteRoute route) {
        try {
            // Any failure here falls back to the local clock: network error, non-2xx status,
            // unparsable text, or a missing or non-positive "time" value. Callers therefore always
            // get a usable time.
            JSONObject json = new JSONObject(ContentSource.cleanResponse(fetch(api, route, "types=time").trim()));
            long time = json.optLong("time", 0L);
            return time > 0 ? time : System.currentTimeMillis();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    /** POSTs a form body to the route and returns the answer; a status other than 2xx throws. */
    public static String fetch(Object api, SiteRoute route, String body) throws IOException {
        // Every call opens a new connection. The api argument is not read here.
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint(route)).openConnection();
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        connection.setDoOutput(true);
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 Chrome/126.0.0.0 Mobile Safari/537.36");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // The Referer is built from the route's host, the same host that is signed into the body.
        connection.setRequestProperty("Referer", "https://" + route.host + "/");
        // Closing the output stream finishes the body before getResponseCode sends the request and
        // waits for the status.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        // For a non-2xx status the error stream is read so the body is drained, but its text is
        // dropped and an IOException is thrown. getErrorStream can return null, and that case
        // gives an empty string.
        InputStream in = code >= 200 && code < 300 ? connection.getInputStream() : connection.getErrorStream();
        String text = in == null ? "" : readText(in);
        if (code < 200 || code >= 300) {
            throw new IOException("site line request failed: HTTP " + code);
        }
        return text;
    }

    static String readText(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream. It cannot return 0 here because the buffer is
            // never empty, so the loop ends only at end of stream.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are always decoded as UTF-8, whatever charset the response declares.
            return out.toString("UTF-8");
        }
    }

    /** A URL as it can be fetched: "\/" unescaped, "//host/..." given https; null for an id that is no URL. */
    public static String normalizeUrl(String url, MusicSource source) {
        String text = url.trim().replace("\\/", "/");
        if (text.startsWith("//")) {
            return "https:" + text;
        }
        return text.startsWith("http://") || text.startsWith("https://") ? text : null;
    }

    /** A cover that a pic id gives without a request: the id when it is itself a URL. */
    public static String directCoverUrl(String picId, MusicSource source) {
        // A null or blank pic id gives null before normalizeUrl is called, so normalizeUrl never
        // sees null.
        return picId == null || picId.trim().isEmpty() ? null : normalizeUrl(picId, source);
    }

    /** The platform whose code (or name) is given, or null. */
    public static MusicSource findSourceByCode(String code) {
        if (code == null) {
            return null;
        }
        // The trimmed code is compared case-insensitively to each constant's code and then its
        // enum name. The first match in declaration order wins, so " netease " would match a
        // constant named NETEASE.
        for (MusicSource source : MusicSource.values()) {
            if (source.code.equalsIgnoreCase(code.trim()) || source.name().equalsIgnoreCase(code.trim())) {
                return source;
            }
        }
        return null;
    }

    /**
     * Resolves a song on the site line: its play URL (types=url with br), its cover (types=pic unless
     * the pic id is itself a URL) and its lyric (types=lyric), each request signed with its own time.
     */
    public static SongDetail resolve(Song song, SiteSource api, Quality quality, SiteRoute route) {
        // Each part is wrapped in try/catch and stored as a kotlin Result.Failure when it throws.
        // That Failure is then mapped to null, so the url, cover, lyric and bitmap steps never
        // abort one another.
        app.codec.MusicSource source = song.source;
        // Each lookup that fails ends up as null instead of failing the whole request.
        Object urlResult;
        try {
            String id = song.id;
            // Fetching the server time is a POST of its own. A full resolve can therefore make up
            // to six requests: url, pic and lyric, each preceded by a time fetch.
            long time = SiteSource.requestTime(api, route);
            String bitrate = String.valueOf(quality.bitrate);
            // The bitrate comes from quality, for example 320 gives br=320. parseResponse takes
            // the first of the listed keys that the answer holds.
            String url = ContentSource.parseResponse(null, SiteSource.fetch(api, route, api.buildRequest("url", id, source, route, time, kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair("br", bitrate)))),
                    kotlin.collections.CollectionsKt.listOf(new String[]{"url", "src", "play_url", "playUrl", "link"}));
            if (url != null) {
                // A value that is not an http(s) or "//" URL becomes a null play URL.
                urlResult = SiteSource.normalizeUrl(url, source);
            } else {
                urlResult = null;
            }
        } catch (Throwable e) {
            urlResult = new kotlin.Result.Failure(e);
        }
        String playUrl = (String) (urlResult instanceof kotlin.Result.Failure ? null : urlResult);
        // No pic request is made when the pic id is already a URL. Otherwise the cover is asked
        // for at size 300.
        String coverUrl = SiteSource.directCoverUrl(song.picId, source);
        if (coverUrl == null) {
            SiteRoute coverRoute = route;
            Object coverResult;
            try {
                String cover = ContentSource.parseResponse(null,
                        SiteSource.fetch(api, coverRoute,
                        api.buildRequest("pic", song.picId, source, coverRoute, SiteSource.requestTime(api, coverRoute), kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair("size", "300")))),
                        kotlin.collections.CollectionsKt.listOf(new String[]{"url", "pic", "cover", "image", "img", "src"}));
                if (cover != null) {
                    coverResult = SiteSource.directCoverUrl(cover, source);
                    if (coverResult == null) {
                        coverResult = SiteSource.normalizeUrl(cover, source);
                    }
                } else {
                    coverResult = null;
                }
            } catch (Throwable e) {
                coverResult = new kotlin.Result.Failure(e);
            }
            // A failed or empty pic answer leaves coverUrl null, and that also skips the bitmap
            // load below.
            coverUrl = (String) (coverResult instanceof kotlin.Result.Failure ? null : coverResult);
        }
        SiteRoute lyricRoute = route;
        Object lyricResult;
        try {
            // The lyric request uses the song's lyricId and sends no extra fields. The time for
            // its signature is fetched just before it.
            lyricResult = ContentSource.parseResponse(null, SiteSource.fetch(api, lyricRoute, api.buildRequest("lyric", song.lyricId, source, lyricRoute, SiteSource.requestTime(api, lyricRoute), new LinkedHashMap<>())),
                    kotlin.collections.CollectionsKt.listOf(new String[]{"lyric", "lrc", "text", "content", "tlyric"}));
        } catch (Throwable e) {
            lyricResult = new kotlin.Result.Failure(e);
        }
        String lyric = (String) (lyricResult instanceof kotlin.Result.Failure ? null : lyricResult);
        Bitmap bitmap = null;
        // The bitmap is only loaded when a cover URL is known. A failed load leaves the bitmap
        // null but keeps the URL.
        if (coverUrl != null) {
            Object bitmapResult;
            try {
                bitmapResult = ContentSource.loadBitmap(null, coverUrl);
            } catch (Throwable e) {
                bitmapResult = new kotlin.Result.Failure(e);
            }
            bitmap = (Bitmap) (bitmapResult instanceof kotlin.Result.Failure ? null : bitmapResult);
        }
        return new SongDetail(song, playUrl, coverUrl, bitmap, lyric, quality, api.provider, route, null, 256);
    }

    /**
     * Searches a platform on the site line (a signed types=search request to the route): the songs
     * of the answer's array, or an empty list when it has none.
     */
    public static Object search(GdStudioApi api, SiteRoute site, String keyword, MusicSource musicSource) {
        // The keyword is encoded once, and that encoded form is both sent as name and signed. The
        // request asks for count=20 and pages=1.
        long serverTime = app.search.GdStudioApi.getServerTime(api, site);
        String encodedKeyword = app.search.GdStudioApi.urlEncode(keyword);
        String payload = app.search.GdStudioApi.postForm(api, site,
                "types=search&count=20&source=" + app.search.GdStudioApi.urlEncode(musicSource.code) + "&pages=1&name=" + encodedKeyword + "&s="
                + api.computeSignature(encodedKeyword, site.host, serverTime));
        app.codec.SiteRoute songSite = site;
        // The payload is trimmed before it is unwrapped, and it is unwrapped before any JSON
        // parsing.
        String jsonText = app.search.GdStudioApi.unwrapPayload(StringsKt.trim(payload).toString());
        int length = jsonText.length();
        // The result stays the empty list (ConfigHolder.EMPTY) for blank text, unparsable text or a
        // response with no song array. Only a found array yields a list, and that list
        // is empty when no item has an id.
        Object result = app.ui.util.ConfigHolder.EMPTY;
        // Blank text skips parsing entirely and returns the shared empty list.
        if (length != 0) {
            Object parsed;
            try {
                // A parse failure is kept as a Result.Failure, which leaves object null. Only then
                // is a bare-array answer tried.
                parsed = new JSONObject(jsonText);
            } catch (Throwable e) {
                parsed = new kotlin.Result.Failure(e);
            }
            boolean isFailure = parsed instanceof kotlin.Result.Failure;
            JSONArray array = null;
            Object found = null;
            JSONObject object = (JSONObject) (isFailure ? null : parsed);
            int index = 0;
            // Locate the song array, whether the response is a bare array or wraps it in an object
            findArray: {
                // The bare-array path is taken only when the object parse failed and the text
                // starts with "[".
                if (object == null && StringsKt.startsWith(jsonText, "[", false)) {
                    Object parsedArray;
                    try {
                        parsedArray = new JSONArray(jsonText);
                    } catch (Throwable e) {
                        parsedArray = new kotlin.Result.Failure(e);
                    }
                    if (!(parsedArray instanceof kotlin.Result.Failure)) {
                        found = parsedArray;
                    }
                    array = (JSONArray) found;
                } else if (object != null) {
                    // Keys are tried in a fixed order: array values under "data", "result" and
                    // "songs", then a "data" object. For {"data":{"list":[…]}} the array under
                    // "list" is used, because it is the first key there whose value is an array.
                    if (object.opt("data") instanceof JSONArray) {
                        array = object.optJSONArray("data");
                    } else if (object.opt("result") instanceof JSONArray) {
                        array = object.optJSONArray("result");
                    } else if (object.opt("songs") instanceof JSONArray) {
                        array = object.optJSONArray("songs");
                    } else if (object.opt("data") instanceof JSONObject) {
                        JSONObject dataObject = object.optJSONObject("data");
                        if (dataObject != null) {
                            Iterator<String> iterator = dataObject.keys();
                            iterator.getClass();
                            String key;
                            do {
                                if (!iterator.hasNext()) {
                                    // Leaving the block with array still null means the result
                                    // stays the empty list.
                                    break findArray;
                                }
                                key = iterator.next();
                            } while (!(dataObject.opt(key) instanceof JSONArray));
                            array = dataObject.optJSONArray(key);
                        }
                    }
                }
            }
            if (array != null) {
                java.util.List songs = kotlin.collections.CollectionsKt.createListBuilder();
                int count = array.length();
                // Entries that are not JSON objects, or that have none of the id keys, are
                // skipped. Index order is kept for the songs that remain.
                for (; index < count; index++) {
                    JSONObject item = array.optJSONObject(index);
                    if (item != null) {
                        String id = app.search.GdStudioApi.firstNonBlank(item, "id", "mid", "songmid", "hash", "rid", "songid");
                        if (id != null) {
                            String name = app.search.GdStudioApi.firstNonBlank(item, "name", "title", "songname", "songName");
                            if (name == null) {
                                // Missing name, artist and album get fixed placeholder strings
                                // rather than null.
                                name = "未知歌曲";
                            }
                            String artist = app.search.GdStudioApi.firstNonBlank(item, "artist", "author", "singer", "singers", "artistName");
                            if (artist == null) {
                                artist = "未知歌手";
                            }
                            String album = app.search.GdStudioApi.firstNonBlank(item, "album", "album_name", "albumName", "disc");
                            if (album == null) {
                                album = "未知专辑";
                            }
                            // A recognised "source" in the item overrides the searched platform.
                            // An unknown or missing one keeps musicSource.
                            app.codec.MusicSource songSource = app.search.GdStudioApi.findSourceByCode(app.search.GdStudioApi.firstNonBlank(item, "source"));
                            if (songSource == null) {
                                songSource = musicSource;
                            }
                            app.codec.LineType lineType = api.site;
                            String urlId = app.search.GdStudioApi.firstNonBlank(item, "url_id", "urlId");
                            // The url, pic and lyric ids each fall back to the song id. An item
                            // with only "id":"7" therefore gets "7" for all three.
                            if (urlId == null) {
                                urlId = id;
                            }
                            String picId = app.search.GdStudioApi.firstNonBlank(item, "pic_id", "picId", "cover_id");
                            String picIdValue = picId == null ? id : picId;
                            String lyricId = app.search.GdStudioApi.firstNonBlank(item, "lyric_id", "lyricId", "lrc_id");
                            if (lyricId == null) {
                                lyricId = id;
                            }
                            String raw = item.toString();
                            raw.getClass();
                            Integer durationSeconds = app.search.GdStudioApi.parseDurationSeconds(item);
                            // An explicit cover field goes through buildCoverUrl, and the raw
                            // value is kept if that gives null. Without a cover field, the cover
                            // is built from the pic id, or from the id, and may be null.
                            String coverUrl = app.search.GdStudioApi.firstNonBlank(item, "pic", "cover", "coverUrl", "picUrl", "image", "img", "src");
                            if (coverUrl != null) {
                                String resolved = app.search.GdStudioApi.buildCoverUrl(coverUrl, songSource);
                                if (resolved != null) {
                                    coverUrl = resolved;
                                }
                            } else {
                                String fallback = app.search.GdStudioApi.firstNonBlank(item, "pic_id", "picId", "cover_id");
                                if (fallback == null) {
                                    fallback = id;
                                }
                                coverUrl = app.search.GdStudioApi.buildCoverUrl(fallback, songSource);
                            }
                            songs.add(new app.codec.Song(id, name, artist, album, songSource, lineType, urlId, picIdValue, lyricId, raw, songSite, durationSeconds, coverUrl, null, 8192));
                        }
                    }
                }
                // The list is only built when an array was found, so an array with no usable items
                // gives an empty list.
                result = kotlin.collections.CollectionsKt.build(songs);
            }
        }
        return result;
    }

    /**
     * Finds a song on the site line by its name, artist and album (a signed types=autosource request
     * to the song's route): its play URL, cover and lyric; null when the answer holds no song.
     */
    public static SongDetail autosource(Song song, GdStudioApi gdStudioApi, Quality quality) throws IOException, org.json.JSONException {
        // Looks the track up by its joined name, artist and album.
        SiteRoute siteRoute = song.siteRoute;
        MusicSource musicSource = song.source;
        String album = song.album;
        String artist = song.artist;
        String name = song.name;
        // A song without a route is looked up on SiteRoute.DOMESTIC, and the resolved song carries
        // that route too.
        if (siteRoute == null) {
            siteRoute = SiteRoute.DOMESTIC;
        }
        long serverTime = GdStudioApi.getServerTime(gdStudioApi, siteRoute);
        // Each part is trimmed and blank ones are dropped before joining with " | ". For name
        // "Song ", artist "" and album "Alb" the result is "Song | Alb".
        Iterable nameParts = kotlin.collections.CollectionsKt.listOf(new String[]{name, artist, album});
        int sizeHint = kotlin.collections.CollectionsKt.collectionSizeOrDefault(nameParts, 10);
        ArrayList trimmedParts = new ArrayList(sizeHint);
        Iterator partIterator = nameParts.iterator();
        while (partIterator.hasNext()) {
            trimmedParts.add(kotlin.text.StringsKt.trim((String) partIterator.next()).toString());
        }
        ArrayList nonBlankParts = new ArrayList();
        Iterator trimmedIterator = trimmedParts.iterator();
        while (trimmedIterator.hasNext()) {
            Object next = trimmedIterator.next();
            if (!kotlin.text.StringsKt.isBlank((String) next)) {
                nonBlankParts.add(next);
            }
        }
        // The limit of -1 means no parts are cut, so "..." is never used.
        String joinedParts = kotlin.collections.CollectionsKt.joinToString(nonBlankParts, " | ", "", "", -1, "...", null);
        String encodedName = GdStudioApi.urlEncode(joinedParts);
        StringBuilder query = new StringBuilder();
        query.append("types=autosource&source=");
        query.append(GdStudioApi.urlEncode(musicSource.apiName));
        query.append("&name=");
        query.append(encodedName);
        query.append("&s=");
        // As in search, the signature is computed over the encoded name that is sent, not over the
        // raw text.
        query.append(gdStudioApi.computeSignature(encodedName, siteRoute.host, serverTime));
        String response = GdStudioApi.postForm(gdStudioApi, siteRoute, query.toString());
        String payload = GdStudioApi.unwrapPayload(kotlin.text.StringsKt.trim(response).toString());
        JSONObject json = null;
        // A payload that is empty, or that starts with neither "{" nor "[", leaves json null, and
        // the method returns null. Malformed JSON after "{" or "[" throws JSONException to the
        // caller.
        if (payload.length() != 0) {
            if (kotlin.text.StringsKt.startsWith(payload, "{", false)) {
                JSONObject root = new JSONObject(payload);
                // The song object is looked for in a fixed order: a "data" object, a "result"
                // object, a "song" object, the first element of a "data" array, then the root
                // itself if it has an id, name or url.
                if (root.opt("data") instanceof JSONObject) {
                    json = root.optJSONObject("data");
                } else if (root.opt("result") instanceof JSONObject) {
                    json = root.optJSONObject("result");
                } else if (root.opt("song") instanceof JSONObject) {
                    json = root.optJSONObject("song");
                } else if (root.opt("data") instanceof JSONArray) {
                    JSONArray dataArray = root.optJSONArray("data");
                    if (dataArray != null) {
                        json = dataArray.optJSONObject(0);
                    }
                } else if (root.has("id") || root.has("name") || root.has("url")) {
                    json = root;
                }
            } else if (kotlin.text.StringsKt.startsWith(payload, "[", false)) {
                // An empty array, or a first element that is not an object, gives null and so a
                // null return.
                json = new JSONArray(payload).optJSONObject(0);
            }
        }
        if (json == null) {
            return null;
        }
        // Each field the answer lacks falls back to the input song's value. The url, pic and lyric
        // ids fall back to the resolved id.
        String id = GdStudioApi.firstNonBlank(json, "id", "mid", "songmid", "hash", "rid", "songid");
        if (id == null) {
            id = song.id;
        }
        MusicSource resolvedSource = musicSource;
        MusicSource sourceByCode = GdStudioApi.findSourceByCode(GdStudioApi.firstNonBlank(json, "source"));
        if (sourceByCode != null) {
            resolvedSource = sourceByCode;
        }
        String rawCover = GdStudioApi.firstNonBlank(json, "pic", "cover", "coverUrl", "picUrl", "image", "img", "src");
        String builtCover = rawCover != null ? GdStudioApi.buildCoverUrl(rawCover, resolvedSource) : null;
        // The cover goes through buildCoverUrl first, and buildResourceUrl is used only when that
        // gives null. No cover field at all means a null cover.
        String coverUrl = (builtCover != null || rawCover == null) ? builtCover : GdStudioApi.buildResourceUrl(rawCover, resolvedSource);
        String title = GdStudioApi.firstNonBlank(json, "name", "title", "songname", "songName");
        if (title == null) {
            title = name;
        }
        String artistName = GdStudioApi.firstNonBlank(json, "artist", "author", "singer", "singers", "artistName");
        if (artistName == null) {
            artistName = artist;
        }
        String albumName = GdStudioApi.firstNonBlank(json, "album", "album_name", "albumName", "disc");
        if (albumName == null) {
            albumName = album;
        }
        LineType lineType = gdStudioApi.site;
        String urlId = GdStudioApi.firstNonBlank(json, "url_id", "urlId");
        if (urlId == null) {
            urlId = id;
        }
        String picId = GdStudioApi.firstNonBlank(json, "pic_id", "picId", "cover_id");
        if (picId == null) {
            picId = id;
        }
        String lyricId = GdStudioApi.firstNonBlank(json, "lyric_id", "lyricId", "lrc_id");
        if (lyricId == null) {
            lyricId = id;
        }
        String rawJson = json.toString();
        Integer durationSeconds = GdStudioApi.parseDurationSeconds(json);
        Song resolvedSong = new Song(id, title, artistName, albumName, resolvedSource, lineType, urlId, picId, lyricId, rawJson, siteRoute, durationSeconds, coverUrl, null, 8192);
        Bitmap cover;
        if (coverUrl != null) {
            Object download;
            try {
                // A failed download only loses the bitmap. The cover URL is still returned in the
                // detail.
                download = GdStudioApi.downloadBitmap(coverUrl);
            } catch (Throwable error) {
                download = new kotlin.Result.Failure(error);
            }
            cover = (Bitmap) (download instanceof kotlin.Result.Failure ? null : download);
        } else {
            cover = null;
        }
        String playUrl = null;
        // No play-URL field means a null play URL. Otherwise the value goes through
        // buildResourceUrl with the resolved source.
        String rawUrl = GdStudioApi.firstNonBlank(json, "url", "src", "play_url", "playUrl", "link");
        if (rawUrl != null) {
            playUrl = GdStudioApi.buildResourceUrl(rawUrl, resolvedSource);
        }
        // A blank lyric becomes null. The detail is labelled with gdStudioApi.site and the route
        // used for the lookup.
        return new SongDetail(resolvedSong, playUrl, coverUrl, cover, common.TextUtils2.nullIfBlank(GdStudioApi.firstNonBlank(json, "lyric", "lrc", "text", "content", "tlyric")), quality, gdStudioApi.site, siteRoute, null, 256);
    }
}
