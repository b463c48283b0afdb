/*
 * Mutable holder for the latest detail load. matches accepts a request only while it is still the
 * pending one and it still names the given song's id, urlId and line type.
 */
package app.codec;

public final class DetailLoadState {
    public long requestSeq;
    public DetailLoadRequest pendingRequest;

    public final boolean matches(DetailLoadRequest request, Song song) {
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pendingRequest, request) && kotlin.jvm.internal.Intrinsics.areEqual(request.songId, song.id) && kotlin.jvm.internal.Intrinsics.areEqual(request.urlId, song.urlId) && request.lineType == song.lineType;
    }
}
