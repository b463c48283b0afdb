package app.search;

import app.music.fetch.MusicFetcher;
import androidx.compose.runtime.MutableState;
import app.ui.util.ComposeUtilsKt;
import app.ui.util.ConfigHolder;

import cache.CacheFiles;

import b0.Formatter;

import g5.StringExtensions;
import g5.StringUtils;

import h5.Builders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Result.Failure;
import kotlin.Unit;

import k1.Checks;

import kotlin.collections.builders.ListBuilder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import y.PlaylistCoverTask;
import y.PlaylistTracksTask;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One suspend lambda class that holds five unrelated bodies, chosen by stateIndex: 0 to 3 come
 * from the index argument and 4 from the four-argument constructor. What first to fourth hold
 * depends on stateIndex, and create casts them back per state, so a field of the wrong type fails
 * there with a ClassCastException.
 */
public final class SongSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stateIndex;
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SongSearchContinuation(Object first, Object second, Object third, Object fourth, Continuation completion, int index) {
        super(2, completion);
        this.stateIndex = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Each call builds a fresh copy through create and runs its body from the start. States 0 and
     * 3 return what the body returns, which is the song list or the resolved URL. States 1, 2 and
     * 4 always return Unit.
     */
    @Override
    public final Object invoke(Object scopeValue, Object completionValue) {
        int state = this.stateIndex;
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Continuation completion = (Continuation) completionValue;
        switch (state) {
            case 0:
                return ((SongSearchContinuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                {
                    SongSearchContinuation continuation = (SongSearchContinuation) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    SongSearchContinuation continuation = (SongSearchContinuation) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((SongSearchContinuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    SongSearchContinuation continuation = (SongSearchContinuation) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * State 4 differs from the others: first is not copied but set to the value passed in, which
     * invoke supplies as the CoroutineScope that the body launches into.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (stateIndex) {
            case 0:
                return new SongSearchContinuation((app.search.MusicApi) this.first, (app.codec.SiteRoute) second, (String) third, (app.codec.MusicSource) fourth, completion, 0);
            case 1:
                return new SongSearchContinuation((MutableState) this.first, (app.download.ContextHolder) second, (MutableState) third, (MutableState) fourth, completion, 1);
            case 2:
                return new SongSearchContinuation((java.util.List) this.first, (MutableState) second, (MutableState) third, (MutableState) fourth, completion, 2);
            case 3:
                return new SongSearchContinuation((app.playback2.PlayableMedia) this.first, (app.playback2.PlaybackCache) second, (app.codec.SongDetail) third, (MutableState) fourth, completion, 3);
            default:
                {
                    SongSearchContinuation continuation = new SongSearchContinuation((m1.Session) second, (y.Playlist) third, (MusicFetcher) fourth, completion);
                    continuation.first = value;
                    return continuation;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int state = this.stateIndex;
        switch (state) {
            case 0:
                {
                    Checks.throwOnFailure(value);
                    app.search.MusicApi api = (app.search.MusicApi) this.first;
                    app.codec.SiteRoute site = (app.codec.SiteRoute) second;
                    String keyword = (String) this.third;
                    app.codec.MusicSource musicSource = (app.codec.MusicSource) fourth;
                    // The signature covers the encoded keyword, the site host and this server
                    // time, so the time must be fetched before the request is built.
                    long serverTime = app.search.MusicApi.getServerTime(api, site);
                    // The keyword is encoded once, and that same encoded text goes both into the
                    // name parameter and into the signature.
                    String encodedKeyword = app.search.MusicApi.urlEncode(keyword);
                    String payload = app.search.MusicApi.postForm(api, site,
                            "types=search&count=20&source=" + app.search.MusicApi.urlEncode(musicSource.code) + "&pages=1&name=" + encodedKeyword + "&s="
                            + api.computeSignature(encodedKeyword, site.host, serverTime));
                    app.codec.SiteRoute songSite = (app.codec.SiteRoute) second;
                    String jsonText = app.search.MusicApi.unwrapPayload(StringUtils.trimText(payload).toString());
                    int length = jsonText.length();
                    // The result stays ConfigHolder.EMPTY for blank text, unparsable text or a
                    // response with no song array. Only a found array yields a list, and that list
                    // is empty when no item has an id.
                    Object result = ConfigHolder.EMPTY;
                    if (length != 0) {
                        Object parsed;
                        try {
                            // A parse failure is kept as a Failure value rather than thrown, so
                            // text that is a bare array can still reach the array branch below.
                            parsed = new JSONObject(jsonText);
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }
                        boolean isFailure = parsed instanceof Failure;
                        JSONArray array = null;
                        Object found = null;
                        JSONObject object = (JSONObject) (isFailure ? null : parsed);
                        int index = 0;
                        // Locate the song array, whether the response is a bare array or wraps it in an object
                        findArray: {
                            // A bare array is tried only when object parsing failed and the text
                            // starts with "[". An invalid array leaves array null.
                            if (object == null && StringExtensions.startsWith(jsonText, "[", false)) {
                                Object parsedArray;
                                try {
                                    parsedArray = new JSONArray(jsonText);
                                } catch (Throwable e) {
                                    parsedArray = new Failure(e);
                                }
                                if (!(parsedArray instanceof Failure)) {
                                    found = parsedArray;
                                }
                                array = (JSONArray) found;
                            } else if (object != null) {
                                // Key priority is data, result and then songs as arrays. Only
                                // after those is a data object searched, and the first of its keys
                                // in keys() order that holds an array is used.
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
                                                // A data object with no array-valued key ends the
                                                // search with array still null, so EMPTY is
                                                // returned.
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
                            ListBuilder songs = ComposeUtilsKt.createBuffer();
                            int count = array.length();
                            for (; index < count; index++) {
                                JSONObject item = array.optJSONObject(index);
                                if (item != null) {
                                    // Entries that are not objects, or that have no non-blank id
                                    // under any of these keys, are skipped rather than failing the
                                    // whole search.
                                    String id = app.search.MusicApi.firstNonBlank(item, "id", "mid", "songmid", "hash", "rid", "songid");
                                    if (id != null) {
                                        // A missing name, artist or album gets a fixed placeholder
                                        // string instead of dropping the song.
                                        String name = app.search.MusicApi.firstNonBlank(item, "name", "title", "songname", "songName");
                                        if (name == null) {
                                            name = "未知歌曲";
                                        }
                                        String artist = app.search.MusicApi.firstNonBlank(item, "artist", "author", "singer", "singers", "artistName");
                                        if (artist == null) {
                                            artist = "未知歌手";
                                        }
                                        String album = app.search.MusicApi.firstNonBlank(item, "album", "album_name", "albumName", "disc");
                                        if (album == null) {
                                            album = "未知专辑";
                                        }
                                        // The item's own source field overrides the requested
                                        // source only when its code is recognised.
                                        app.codec.MusicSource songSource = app.search.MusicApi.findSourceByCode(app.search.MusicApi.firstNonBlank(item, "source"));
                                        if (songSource == null) {
                                            songSource = musicSource;
                                        }
                                        app.codec.LineType lineType = api.site;
                                        // The URL, picture and lyric ids each fall back to the
                                        // song id when the item has none.
                                        String urlId = app.search.MusicApi.firstNonBlank(item, "url_id", "urlId");
                                        if (urlId == null) {
                                            urlId = id;
                                        }
                                        String picId = app.search.MusicApi.firstNonBlank(item, "pic_id", "picId", "cover_id");
                                        String picIdValue = picId == null ? id : picId;
                                        String lyricId = app.search.MusicApi.firstNonBlank(item, "lyric_id", "lyricId", "lrc_id");
                                        if (lyricId == null) {
                                            lyricId = id;
                                        }
                                        // The item's full JSON text is kept on the song as it
                                        // came.
                                        String raw = item.toString();
                                        raw.getClass();
                                        Integer durationSeconds = app.search.MusicApi.parseDurationSeconds(item);
                                        // A direct cover value goes through buildCoverUrl and is
                                        // kept unchanged if that returns null. Without one, the
                                        // cover is built from the picture id or the song id, and
                                        // it may still be null.
                                        String coverUrl = app.search.MusicApi.firstNonBlank(item, "pic", "cover", "coverUrl", "picUrl", "image", "img", "src");
                                        if (coverUrl != null) {
                                            String resolved = app.search.MusicApi.buildCoverUrl(coverUrl, songSource);
                                            if (resolved != null) {
                                                coverUrl = resolved;
                                            }
                                        } else {
                                            String fallback = app.search.MusicApi.firstNonBlank(item, "pic_id", "picId", "cover_id");
                                            if (fallback == null) {
                                                fallback = id;
                                            }
                                            coverUrl = app.search.MusicApi.buildCoverUrl(fallback, songSource);
                                        }
                                        songs.add(new app.codec.Song(id, name, artist, album, songSource, lineType, urlId, picIdValue, lyricId, raw, songSite, durationSeconds, coverUrl, null, 8192));
                                    }
                                }
                            }
                            result = ComposeUtilsKt.finalizeBuffer(songs);
                        }
                    }
                    return result;
                }
            case 1:
                {
                    Checks.throwOnFailure(value);
                    MutableState uiState = (MutableState) this.first;
                    // This state does anything only while the destination is DOWNLOADS; it is a
                    // no-op otherwise.
                    if (((app.codec.MusicUiState) uiState.getValue()).destination == app.codec.Destination.DOWNLOADS) {
                        app.ui.PlayerScreen.refreshDownloadStatus((app.download.ContextHolder) second, (MutableState) this.third, (MutableState) fourth, uiState, false);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Checks.throwOnFailure(value);
                    MutableState target = (MutableState) second;
                    List tracks = (java.util.List) this.first;
                    // The same list instance is stored in target and then passed on for the order
                    // update.
                    target.setValue(tracks);
                    app.ui.PlayerScreen.updateTrackOrder((MutableState) this.third, (MutableState) fourth, tracks);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Checks.throwOnFailure(value);
                    app.playback2.PlayableMedia media = (app.playback2.PlayableMedia) this.first;
                    app.playback2.PlaybackCache cache = (app.playback2.PlaybackCache) second;
                    app.codec.Song song = ((app.codec.SongDetail) this.third).song;
                    // This one name is both the lookup key for an existing cached file and the
                    // name a new cache file is written under.
                    String fileName = Formatter.joinWith(song.artist, " - ", song.name);
                    String lastCachedPath = ((app.codec.MusicUiState) ((MutableState) fourth).getValue()).lastPlaybackCachedFilePath;
                    media.getClass();
                    String url = media.url;
                    cache.getClass();
                    // Order of preference: an existing cached file, then a fresh cache download
                    // when the media asks for it and has a non-blank URL, then streaming the URL
                    // directly with no local path.
                    File file = CacheFiles.find(fileName, lastCachedPath);
                    app.playback2.ResolvedPlaybackUrl resolved;
                    if (file != null) {
                        resolved = new app.playback2.ResolvedPlaybackUrl(Objects.requireNonNull(file.getAbsolutePath()), file.getAbsolutePath());
                    } else if (media.shouldCacheBeforePlay && !StringUtils.isBlank(url)) {
                        File file1 = cache.cacheUrl(url, fileName);
                        resolved = new app.playback2.ResolvedPlaybackUrl(Objects.requireNonNull(file1.getAbsolutePath()), file1.getAbsolutePath());
                    } else {
                        // The URL here may be blank when shouldCacheBeforePlay was true.
                        resolved = new app.playback2.ResolvedPlaybackUrl(url, null);
                    }
                    return resolved;
                }
            default:
                {
                    Checks.throwOnFailure(value);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    m1.Session session;
                    // The two child jobs share the session and run concurrently. This body does
                    // not wait for either one and returns at once.
                    Builders.launch(scope, null, new PlaylistCoverTask(session = (m1.Session) second, (y.Playlist) this.third, null, 0), 1);
                    Builders.launch(scope, null, new PlaylistTracksTask(session, (MusicFetcher) fourth, null, 0), 1);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used for state 4; first stays null until create assigns the scope.
     */
    public SongSearchContinuation(m1.Session session, y.Playlist playlist, MusicFetcher fetcher, Continuation completion) {
        super(2, completion);
        this.stateIndex = 4;
        this.second = session;
        this.third = playlist;
        this.fourth = fetcher;
    }
}
