package app.lyrics;

import android.content.Context;

import app.codec.LineType;
import app.codec.MusicPlaylist;
import app.codec.MusicSource;
import app.codec.Song;
import app.playback2.JsonUtils;
import app.search.ImportedPlaylist;
import app.search.MusicApiConfig;
import app.ui.util.ComposeUtilsKt;

import kotlin.collections.builders.ListBuilder;

import cache.CacheFiles;

import kotlin.coroutines.Continuation;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlinx.coroutines.Job;
import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import io.TextIo;

import results.ResultSupplier;

import runtime.Checks;

import streams.CloseableUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.Charsets;
import text.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one of five bodies picked by variant (0–4). first and second hold that body's captured
 * arguments, and create copies them into a fresh instance for each call.
 */
public final class PlaylistImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public PlaylistImportTask(Object first, Object second, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null; create fills it with the coroutine scope for variants 0 and 3.
     */
    public PlaylistImportTask(Object second, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.second = second;
    }

    public final int variant;
    public Object first;
    public final Object second;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (variant) {
                case 0:
                    {
                        Checks.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.first;
                        ImportJobSlot slot = (ImportJobSlot) this.second;
                        // Taking the previous job out of the slot first hands it to exactly one
                        // successor, which receives it in its block.
                        Job previous = (Job) slot.job.getAndSet(null);
                        AtomicReference jobRef = slot.job;
                        Job job = Builders.launch(scope, null, new ChainedJobBlock(previous, slot, null, 1), 3);
                        boolean installed = false;
                        // Store the new job only if no other job was installed in the meantime.
                        while (true) {
                            if (jobRef.compareAndSet(null, job)) {
                                installed = true;
                            } else if (jobRef.get() == null) {
                                continue;
                            }
                            // Returns false when another job already holds the slot. The job just
                            // launched is not cancelled here.
                            return installed;
                        }
                    }
                case 1:
                    {
                        Checks.throwOnFailure(result);
                        MusicApiConfig musicApiConfig = (MusicApiConfig) this.first;
                        String str = (String) this.second;
                        String query = URLEncoder.encode(str, "UTF-8");
                        query.getClass();
                        String apiUrlText = musicApiConfig.baseUrl + "?url=" + query;
                        URLConnection urlConnection = new URL(apiUrlText).openConnection();
                        urlConnection.getClass();
                        HttpURLConnection conn = (HttpURLConnection) urlConnection;
                        conn.setRequestMethod("GET");
                        // Allows 20 s to connect and 60 s to read, since a large playlist response
                        // can be slow.
                        conn.setConnectTimeout(20000);
                        conn.setReadTimeout(60000);
                        conn.setRequestProperty("Accept", "application/json");
                        conn.setRequestProperty("Connection", "close");
                        InputStream inputStream = conn.getInputStream();
                        inputStream.getClass();
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        String body;
                        // The reader is closed on both paths. On failure, the read's throwable is
                        // the one that propagates.
                        try {
                            body = TextIo.readFully(bufferedReader);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableUtils.closeSuppressed(bufferedReader, th);
                            }
                        }
                        bufferedReader.close();
                        JSONObject json = new JSONObject(body);
                        // optString gives "" for a missing key, so a missing source falls through
                        // to NETEASE.
                        String sourceKey = json.optString("source");
                        sourceKey.getClass();
                        String lowerCase = sourceKey.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        // Matching is case-insensitive: "QQ" and "Tencent" both map to TENCENT.
                        // Any other value maps to NETEASE.
                        MusicSource source = (lowerCase.equals("tencent") || lowerCase.equals("qq")) ? MusicSource.TENCENT : MusicSource.NETEASE;
                        String name = json.optString("name");
                        // A blank name falls back to the default label before being cut to 24.
                        String truncate = StringUtils.truncate(StringUtils.isBlank(name) ? "导入歌单" : name, 24);
                        JSONArray items = json.optJSONArray("data");
                        ListBuilder songs = ComposeUtilsKt.createBuffer();
                        if (items != null) {
                            int i = 0;
                            int count = items.length();
                            // Entries that are not objects, or whose cleaned title is blank, are
                            // skipped. index keeps the original array position, so generated ids
                            // stay stable per position.
                            while (i < count) {
                                int index = i;
                                i++;
                                JSONObject item = items.optJSONObject(index);
                                if (item != null) {
                                    String rawTitle = item.optString("name");
                                    rawTitle.getClass();
                                    String title = StringUtils.cleanText(rawTitle).toString();
                                    if (!StringUtils.isBlank(title)) {
                                        String rawArtist = item.optString("artist");
                                        rawArtist.getClass();
                                        String artist = StringUtils.cleanText(rawArtist).toString();
                                        if (StringUtils.isBlank(artist)) {
                                            artist = "未知歌手";
                                        }
                                        // Takes the first key present, in the order listed.
                                        // Without one, an id is built from position and text, e.g.
                                        // index 3, "Song", "Band" gives
                                        // "import:<prefix>:3:Song:Band".
                                        String id = JsonUtils.firstString(item, "url_id", "urlId", "songmid", "mid", "song_id", "songid", "id");
                                        if (id == null) {
                                            id = "import:" + source.prefix + ":" + index + ":" + title + ":" + artist;
                                        }
                                        String picId = JsonUtils.firstString(item, "pic_id", "picId", "cover_id", "coverId", "albummid", "albumMid");
                                        if (picId == null) {
                                            picId = id;
                                        }
                                        // songmid, mid and id also appear in the id lookup, so the
                                        // lyric id often equals the song id.
                                        String lyricId = JsonUtils.firstString(item, "lyric_id", "lyricId", "lrc_id", "lrcId", "songmid", "mid", "id");
                                        if (lyricId == null) {
                                            lyricId = id;
                                        }
                                        songs.add(new Song(id, title, artist, null, source, LineType.OFFICIAL, id, picId, lyricId, "导入歌单", null, null, null, null, 15368));
                                    }
                                }
                            }
                        }
                        ListBuilder songs2 = ComposeUtilsKt.finalizeBuffer(songs);
                        // The count is taken after skipping, so it can be lower than the array
                        // length. Two imports with the same name in the same millisecond get the
                        // same id.
                        MusicPlaylist playlist = new MusicPlaylist("imported-" + System.currentTimeMillis() + "-" + truncate.hashCode(), truncate, songs2.getSize(), "imported-playlist", 4);
                        return new ImportedPlaylist(playlist, songs2);
                    }
                case 2:
                    {
                        Checks.throwOnFailure(result);
                        File cacheDir = ((Context) this.first).getCacheDir();
                        CacheFiles.update(cacheDir, (ArrayList) this.second);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        Checks.throwOnFailure(result);
                        ResultSupplier supplier = (ResultSupplier) this.second;
                        Object outcome;
                        try {
                            // Any throwable from the supplier becomes null, as does a returned
                            // Failure, so callers cannot tell failure from a null value.
                            outcome = supplier.get();
                        } catch (Throwable e) {
                            outcome = new Failure(e);
                        }
                        return !(outcome instanceof Failure) ? outcome : null;
                    }
                default:
                    {
                        Checks.throwOnFailure(result);
                        String key = (String) this.first;
                        Object found = null;
                        // A null or blank key returns null without touching the cache directory.
                        if (key != null) {
                            if (StringUtils.isBlank(key)) {
                                key = null;
                            }
                            if (key != null) {
                                File cacheDir = ((Context) this.second).getCacheDir();
                                found = CacheFiles.find(cacheDir, key);
                            }
                        }
                        return found;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (variant) {
            case 0:
                // Each call runs on a fresh instance from create, so captured fields are never
                // shared between runs.
                return ((PlaylistImportTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlaylistImportTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                {
                    PlaylistImportTask task = (PlaylistImportTask) create(coroutineScope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    // The body's result is discarded; this variant always returns Unit.
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((PlaylistImportTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlaylistImportTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    // Variants 0 and 3 take the scope passed to create as first. The others copy
                    // their captured first.
                    PlaylistImportTask task = new PlaylistImportTask((ImportJobSlot) this.second, continuation, 0);
                    task.first = obj;
                    return task;
                }
            case 1:
                return new PlaylistImportTask((MusicApiConfig) this.first, (String) this.second, continuation, 1);
            case 2:
                return new PlaylistImportTask((Context) this.first, (ArrayList) this.second, continuation, 2);
            case 3:
                {
                    PlaylistImportTask task = new PlaylistImportTask((ResultSupplier) this.second, continuation, 3);
                    task.first = obj;
                    return task;
                }
            default:
                // For this variant first is the cache key and second the Context, the reverse of
                // variant 2.
                return new PlaylistImportTask((String) this.first, (Context) this.second, continuation, 4);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
