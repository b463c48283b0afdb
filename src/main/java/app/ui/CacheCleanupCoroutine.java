/*
 * Runs as a two-argument coroutine body that passes the app's cache directory and a captured path
 * list to PlayerScreen.saveBitmapsFromList. invoke builds a fresh instance through create and then
 * drives invokeSuspend on it, so the captured context and paths carry over into each new instance
 * unchanged.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CacheCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final List paths;

    /**
     * The arity of 2 given to the superclass matches the scope-plus-continuation pair that invoke
     * receives.
     */
    public CacheCleanupCoroutine(Context context, List<?> paths, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.paths = paths;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
            default: {
                CacheCleanupCoroutine createNodeInstance = (CacheCleanupCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit mapImpl = Unit.INSTANCE;
                createNodeInstance.invokeSuspend(mapImpl);
                return mapImpl;
            }
        }
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // A kind of 0 is kept as 0, and any other value is stored as 1 in the copy.
        switch (this.kind) {
            case 0: {
                return new CacheCleanupCoroutine(this.context, this.paths, continuation, 0);
            }
            default: {
                return new CacheCleanupCoroutine(this.context, this.paths, continuation, 1);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            default:
                // Rethrows a failed result before any file work starts.
                ResultKt.throwOnFailure(result);
                File cacheDir = context.getCacheDir();
                PlayerScreen.saveBitmapsFromList(cacheDir, paths);
                return Unit.INSTANCE;
        }
    }
}
