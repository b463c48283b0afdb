/*
 * Coroutine body shared by two jobs chosen by kind. The four captured values sit in $source, $api,
 * $request and $options and are cast back according to kind. j copies them into a new instance
 * bound to the given continuation and stores the scope, and d runs that copy's m. For kind 0, m
 * calls SiteSource.resolve with the song, source, quality and route. For kind 1, it starts c0.v_2
 * and then a0.d_2 in the scope through h5.e0_2.q and returns what the second call gives.
 */
package app.search;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.LinkedHashMap;

import app.codec.Quality;
import app.codec.SiteRoute;
import app.codec.Song;
import app.codec.SongDetail;
import s1.e1_2;

/**
 * Coroutine body with two variants: 0 resolves a song's play URL, cover and lyric;
 * 1 launches two UI coroutines.
 */
public final class ResolveRequest extends q4.i_2 implements x4.p_2 {
    /**
     * Set by j on the new copy. Only kind 1 reads it, as the CoroutineScope to launch in.
     */
    public Object scope;
    public final int kind;
    public final Object $source;
    public final Object $api;
    public final Serializable $request;
    public final Serializable $options;

    public ResolveRequest(w.f_2 state, e1_2 target, x4.a_2 action, p.h holder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.$source = state;
        this.$api = target;
        // The action is stored through a Lambda cast so it fits the Serializable field, which
        // means it must be a Lambda subclass.
        this.$request = (kotlin.jvm.internal.Lambda) action;
        this.$options = holder;
    }

    @Override
    public final Object d(Object o1, Object o2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        switch (kind) {
            case 0:
                // Both kinds run the same way: j makes a fresh copy, and that copy's m runs with
                // Unit.
                return ((ResolveRequest) j(scope, continuation)).m(kotlin.Unit.INSTANCE);
            default:
                return ((ResolveRequest) j(scope, continuation)).m(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    // The copy is made with the kind-0 constructor, so kind stays 0 on the new
                    // instance.
                    ResolveRequest resolveRequest = new ResolveRequest((Song) this.$source, (SiteSource) this.$api, (Quality) this.$request, (SiteRoute) this.$options, continuation);
                    resolveRequest.scope = value;
                    return resolveRequest;
                }
            default:
                {
                    ResolveRequest resolveRequest = new ResolveRequest((w.f_2) this.$source, (e1_2) this.$api, (x4.a_2) (kotlin.jvm.internal.Lambda) this.$request, (p.h) this.$options, continuation);
                    resolveRequest.scope = value;
                    return resolveRequest;
                }
        }
    }

    @Override
    public final Object m(Object o1) {
        switch (kind) {
            case 0:
                {
                    kotlin.ResultKt.throwOnFailure(o1);
                    // The whole resolution runs inside m, and its result is returned directly.
                    return SiteSource.resolve((Song) this.$source, (SiteSource) this.$api, (Quality) this.$request, (SiteRoute) this.$options);
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure(o1);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                    w.f_2 state = (w.f_2) this.$source;
                    // Both launches share the same state. What this first call returns is not
                    // kept, and the second call's result becomes the result of m.
                    h5.e0_2.q(scope, null, new c0.v_2(state, (e1_2) this.$api, (x4.a_2) (kotlin.jvm.internal.Lambda) this.$request, null), 3);
                    return h5.e0_2.q(scope, null, new a0.d_2(state, (p.h) this.$options, null, 29), 3);
                }
        }
    }

    public ResolveRequest(Song song, SiteSource api, Quality quality, SiteRoute route, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.$source = song;
        this.$api = api;
        this.$request = quality;
        this.$options = route;
    }
}
