/*
 * Immutable value describing one detail load: a sequence number plus the song id, URL id, line
 * type and quality it was issued for. Equality and hashing cover all five fields. Two requests for
 * the same song with different requestId values are therefore unequal, which is what lets
 * DetailLoadState tell a stale request from the pending one.
 */
package app.codec;

public final class DetailLoadRequest {
    public final long requestId;
    public final String songId;
    public final String urlId;
    public final LineType lineType;
    public final Quality quality;

    public DetailLoadRequest(long requestId, String songId, String urlId, LineType lineType, Quality quality) {
        this.requestId = requestId;
        this.songId = songId;
        this.urlId = urlId;
        this.lineType = lineType;
        this.quality = quality;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DetailLoadRequest)) return false;
        DetailLoadRequest detailLoadRequest = (DetailLoadRequest) other;
        return this.requestId == detailLoadRequest.requestId && kotlin.jvm.internal.Intrinsics.areEqual(this.songId, detailLoadRequest.songId) && kotlin.jvm.internal.Intrinsics.areEqual(this.urlId, detailLoadRequest.urlId) && this.lineType == detailLoadRequest.lineType && this.quality == detailLoadRequest.quality;
    }

    @Override
    public final int hashCode() {
        // The 31 multipliers make field order part of the hash; lineType and quality have hashCode
        // called on them directly, so both must be non-null to hash a request.
        return this.quality.hashCode() + ((this.lineType.hashCode() + b0.e_2.c(b0.e_2.c(Long.hashCode(this.requestId) * 31, 31, this.songId), 31, this.urlId)) * 31);
    }

    @Override
    public final String toString() {
        return "DetailLoadRequest(requestId=" + this.requestId + ", songId=" + this.songId + ", urlId=" + this.urlId + ", lineType=" + this.lineType + ", quality=" + this.quality + ")";
    }
}
