/*
 * Immutable holder for an opened playback stream, its content type and the URL it finally came
 * from, with value equality over all three fields.
 */
package app.playback2;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class CachedPlaybackResponse {

    public final InputStream stream;
    public final String contentType;
    public final String finalUrl;

    public CachedPlaybackResponse(InputStream inputStream, String contentType, String finalUrl) {
        this.stream = inputStream;
        this.contentType = contentType;
        this.finalUrl = finalUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CachedPlaybackResponse) {
                CachedPlaybackResponse that = (CachedPlaybackResponse) other;
                // Only contentType may be null here, because stream and finalUrl are dereferenced
                // directly. The stream is compared with its own equals, which for an InputStream
                // that does not override it means the same object.
                if (this.stream.equals(that.stream) && Intrinsics.areEqual(this.contentType, that.contentType) && this.finalUrl.equals(that.finalUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.stream.hashCode() * 31;
        String contentType = this.contentType;
        // The hash is (stream * 31 + contentType) * 31 + finalUrl. A null contentType counts as 0,
        // which matches the null-tolerant comparison in equals.
        return ((result + (contentType == null ? 0 : contentType.hashCode())) * 31) + this.finalUrl.hashCode();
    }

    public final String toString() {
        return "CachedPlaybackResponse(stream=" + this.stream + ", contentType=" + this.contentType + ", finalUrl=" + this.finalUrl + ")";
    }
}
