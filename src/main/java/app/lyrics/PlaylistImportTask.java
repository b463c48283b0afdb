/*
 * One coroutine lambda class whose variant field selects among five bodies. They replace the job
 * in an ImportJobSlot, import a playlist through MusicApiConfig, update cache files, run a
 * ResultSupplier with failures turned into null, or look up a cache file by key. Callers go
 * through invoke, which calls create to copy the captured first and second values into a fresh
 * instance bound to the continuation, then runs invokeSuspend on that copy. The types of first and
 * second depend on variant, as the casts in create and invokeSuspend show.
 */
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

import kotlin.ResultKt;

import streams.CloseableUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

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

public final class PlaylistImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public PlaylistImportTask(Object first, Object second, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by variants 0 and 3, whose first value is filled in later by create with the invocation
     * argument, the coroutine scope.
     */
    public PlaylistImportTask(Object second, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.second = second;
    }

    /**
     * 0 to 3 are explicit cases; every other value runs the cache-lookup body, and create rebuilds
     * such a task as variant 4.
     */
    public final int variant;
    public Object first;
    public final Object second;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (variant) {
                case 0:
                    {
                        // Every branch starts by rethrowing a failed resume result before doing
                        // any work.
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.first;
                        ImportJobSlot slot = (ImportJobSlot) this.second;
                        // Empties the slot and passes the previous job to the new job's block, so
                        // the slot is null while the new job is launched.
                        Job previous = (Job) slot.job.getAndSet(null);
                        AtomicReference jobRef = slot.job;
                        Job job = Builders.launch(scope, null, new ChainedJobBlock(previous, slot, null, 1), 3);
                        boolean installed = false;
                        // Store the new job only if no other job was installed in the meantime.
                        while (true) {
                            // If the slot is still empty, the new job is stored and true is
                            // returned. If another job got in first, false is returned and the new
                            // job is not stored. A CAS failure followed by a null read retries.
                            if (jobRef.compareAndSet(null, job)) {
                                installed = true;
                            } else if (jobRef.get() == null) {
                                continue;
                            }
                            return installed;
                        }
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        return ((MusicApiConfig) this.first).importPlaylist((String) this.second);
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        File cacheDir = ((Context) this.first).getCacheDir();
                        // The app cache directory and the captured list go to CacheFiles.update;
                        // the body returns Unit.
                        CacheFiles.update(cacheDir, (ArrayList) this.second);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        ResultSupplier supplier = (ResultSupplier) this.second;
                        Object outcome;
                        try {
                            // A thrown exception and a returned Failure both end as null, so
                            // callers see either the supplier's value or null.
                            outcome = supplier.get();
                        } catch (Throwable e) {
                            outcome = new Failure(e);
                        }
                        return !(outcome instanceof Failure) ? outcome : null;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        String key = (String) this.first;
                        Object found = null;
                        // A null or blank key skips the lookup and yields null. For example, "  "
                        // is treated like null, while "abc" searches the cache directory.
                        if (key != null) {
                            if (StringsKt.isBlank(key)) {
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
            // Any throwable, checked or not, propagates unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each case builds a fresh instance and runs its body at once. Variant 2 discards the
        // body's result and returns Unit.
        switch (variant) {
            case 0:
                return ((PlaylistImportTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlaylistImportTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                {
                    PlaylistImportTask task = (PlaylistImportTask) create(coroutineScope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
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
        // Variants 0 and 3 store the invocation argument in the new task's first field; the other
        // variants carry over their own first value and ignore the argument.
        switch (variant) {
            case 0:
                {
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
                return new PlaylistImportTask((String) this.first, (Context) this.second, continuation, 4);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns normally. Its RuntimeException return type only lets call sites
        // be written as throw rethrow(...).
        throw (T) thrown;
    }
}
