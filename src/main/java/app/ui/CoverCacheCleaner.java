/*
 * Runs one of two coroutine bodies chosen by variant. Variant 0 deletes the files that the f5 walk
 * yields for "cover-cache" under the context's cache directory, and variant 1 calls show() on an
 * r2.t_2 target. d builds a fresh instance for the given continuation through j and runs its m
 * with Unit. target is the only shared state and is cast to Context or r2.t_2 according to
 * variant.
 */
package app.ui;

import android.content.Context;

import java.io.File;

public final class CoverCacheCleaner extends q4.i_2 implements x4.p_2 {
    /**
     * 0 selects the cache deletion and any other value the show() call; j and m both switch on it.
     */
    public final int variant;
    public final Object target;

    public CoverCacheCleaner(Object obj, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
    }

    /**
     * Both branches do the same: the scope is passed to j only, and m always receives Unit.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                CoverCacheCleaner cleaner = (CoverCacheCleaner) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                cleaner.m(unit);
                return unit;
            }
            default: {
                CoverCacheCleaner cleaner2 = (CoverCacheCleaner) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                cleaner2.m(unit2);
                return unit2;
            }
        }
    }

    /**
     * Creates an instance with the same target and variant, bound to the new continuation; a
     * target of the wrong type throws ClassCastException here.
     */
    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new CoverCacheCleaner((Context) this.target, continuation, 0);
            default:
                return new CoverCacheCleaner((r2.t_2) this.target, continuation, 1);
        }
    }

    @Override
    public final Object m(Object obj) {
        Object obj2 = this.target;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows if obj is a failed Result, so a failure never reaches
                // the deletion.
                kotlin.ResultKt.throwOnFailure(obj);
                File cacheDir = ((Context) obj2).getCacheDir();
                // Throws NullPointerException if getCacheDir returned null. This sits outside the
                // try, so that exception propagates.
                cacheDir.getClass();
                // Any Throwable from the walk or a delete is caught and dropped, so Unit is
                // returned even when files remain.
                try {
                    File file = new File(cacheDir, "cover-cache");
                    f5.c_2 fileWalk = new f5.c_2(file);
                    f5.b_2 iterator = new f5.b_2(fileWalk);
                    // Every file is deleted; the flag records whether all of them are gone
                    boolean allDeleted = true;
                    while (iterator.hasNext()) {
                        File file2 = (File) iterator.next();
                        // A file counts as handled when delete() succeeds or it no longer exists
                        // afterwards, so a file removed by someone else still counts.
                        if (!(file2.delete() || !file2.exists())) {
                            allDeleted = false;
                        }
                    }
                } catch (Throwable ignored) {
                }
                return unit;
            default:
                // The same failure check runs, then show() is called on the r2.t_2 target.
                kotlin.ResultKt.throwOnFailure(obj);
                ((r2.t_2) obj2).show();
                return unit;
        }
    }
}
