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
    public Object scope;
    public final int kind;
    public final Object $source;
    public final Object $api;
    public final Serializable $request;
    public final Serializable $options;

    /**
     * Kind 1 carries UI state and an action; kind 0 uses the constructor at the end.
     */
    public ResolveRequest(w.f_2 state, e1_2 target, x4.a_2 action, p.h holder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.$source = state;
        this.$api = target;
        this.$request = (y4.k_2) action;
        this.$options = holder;
    }

    @Override
    public final Object d(Object o1, Object o2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        switch (kind) {
            case 0:
                return ((ResolveRequest) j(scope, continuation)).m(j4.j_2.a);
            default:
                return ((ResolveRequest) j(scope, continuation)).m(j4.j_2.a);
        }
    }

    /**
     * This creates a copy with the same captured values and a new continuation, and records the
     * coroutine scope for m.
     */
    @Override
    public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    ResolveRequest resolveRequest = new ResolveRequest((Song) this.$source, (SiteSource) this.$api, (Quality) this.$request, (SiteRoute) this.$options, continuation);
                    resolveRequest.scope = value;
                    return resolveRequest;
                }
            default:
                {
                    ResolveRequest resolveRequest = new ResolveRequest((w.f_2) this.$source, (e1_2) this.$api, (x4.a_2) (y4.k_2) this.$request, (p.h) this.$options, continuation);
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
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                    k1.c_2.b0(o1);
                    Song song = (Song) this.$source;
                    app.codec.MusicSource source = song.source;
                    SiteSource api = (SiteSource) this.$api;
                    SiteRoute route = (SiteRoute) this.$options;
                    Quality quality = (Quality) this.$request;
                    // Each lookup that fails ends up as null instead of failing the whole request.
                    Object urlResult;
                    try {
                        String id = song.id;
                        // The request time is computed separately for each request, not shared
                        // between url, cover and lyric.
                        long time = SiteSource.requestTime(api, route);
                        // Example: a bitrate of 320 goes out as the string "320" under "br".
                        String bitrate = String.valueOf(quality.bitrate);
                        String url = SiteSource.parseResponse(api, SiteSource.fetch(api, route, api.buildRequest("url", id, source, route, time, k4.w_2.W(new kotlin.Pair("br", bitrate)))),
                                k4.m_2.N(new String[]{"url", "src", "play_url", "playUrl", "link"}));
                        if (url != null) {
                            urlResult = SiteSource.normalizeUrl(url, source);
                        } else {
                            urlResult = null;
                        }
                    } catch (Throwable e) {
                        urlResult = new kotlin.Result.Failure(e);
                    }
                    String playUrl = (String) (urlResult instanceof kotlin.Result.Failure ? null : urlResult);
                    // A cover derived directly from picId skips the network lookup. The "pic"
                    // request is sent only when that returns null.
                    String coverUrl = SiteSource.directCoverUrl(song.picId, source);
                    if (coverUrl == null) {
                        SiteRoute coverRoute = (SiteRoute) this.$options;
                        Object coverResult;
                        try {
                            String cover = SiteSource.parseResponse(api,
                                    SiteSource.fetch(api, coverRoute,
                                    api.buildRequest("pic", song.picId, source, coverRoute, SiteSource.requestTime(api, coverRoute), k4.w_2.W(new kotlin.Pair("size", "300")))),
                                    k4.m_2.N(new String[]{"url", "pic", "cover", "image", "img", "src"}));
                            if (cover != null) {
                                // The returned value may itself resolve to a direct cover. Only
                                // when it does not is it normalized as a URL.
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
                        coverUrl = (String) (coverResult instanceof kotlin.Result.Failure ? null : coverResult);
                    }
                    SiteRoute lyricRoute = (SiteRoute) this.$options;
                    Object lyricResult;
                    try {
                        lyricResult = SiteSource.parseResponse(api, SiteSource.fetch(api, lyricRoute, api.buildRequest("lyric", song.lyricId, source, lyricRoute, SiteSource.requestTime(api, lyricRoute), new LinkedHashMap<>())),
                                k4.m_2.N(new String[]{"lyric", "lrc", "text", "content", "tlyric"}));
                    } catch (Throwable e) {
                        lyricResult = new kotlin.Result.Failure(e);
                    }
                    String lyric = (String) (lyricResult instanceof kotlin.Result.Failure ? null : lyricResult);
                    Bitmap bitmap = null;
                    // The bitmap download is skipped when no cover URL was found, and a failed
                    // download leaves the bitmap null.
                    if (coverUrl != null) {
                        Object bitmapResult;
                        try {
                            bitmapResult = SiteSource.loadBitmap(coverUrl);
                        } catch (Throwable e) {
                            bitmapResult = new kotlin.Result.Failure(e);
                        }
                        bitmap = (Bitmap) (bitmapResult instanceof kotlin.Result.Failure ? null : bitmapResult);
                    }
                    // The detail always carries the song, quality and route given, even if every
                    // lookup failed.
                    return new SongDetail((Song) this.$source, playUrl, coverUrl, bitmap, lyric, (Quality) this.$request, api.provider, (SiteRoute) this.$options, null, 256);
                }
            default:
                {
                    k1.c_2.b0(o1);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                    w.f_2 state = (w.f_2) this.$source;
                    // Both coroutines start in the same scope with the same state. Only the second
                    // job is returned.
                    h5.e0_2.q(scope, null, new c0.v_2(state, (e1_2) this.$api, (x4.a_2) (y4.k_2) this.$request, null), 3);
                    return h5.e0_2.q(scope, null, new a0.d_2(state, (p.h) this.$options, null, 29), 3);
                }
        }
    }

    /**
     * Kind 0 resolves play URL, cover and lyric for one song.
     */
    public ResolveRequest(Song song, SiteSource api, Quality quality, SiteRoute route, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.$source = song;
        this.$api = api;
        this.$request = quality;
        this.$options = route;
    }
}
