package app.codec;

public final class DetailLoadState {
    public long requestSeq;
    public DetailLoadRequest pendingRequest;

    /**
     * True only for the pending request whose song still has the same id, urlId and line type.
     */
    public final boolean matches(DetailLoadRequest request, Song song) {
        return y4.j_2.a(this.pendingRequest, request) && y4.j_2.a(request.songId, song.id) && y4.j_2.a(request.urlId, song.urlId) && request.lineType == song.lineType;
    }
}
