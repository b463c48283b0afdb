/*
 * Value holder pairing a playback URL with an optional cached file path; equality, hash and string
 * form all use both fields.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedPlaybackUrl {
    public final String url;
    public final String cachedFilePath;

    public ResolvedPlaybackUrl(String url, String cachedFilePath) {
        // A null URL fails here with NullPointerException, while the cached path may be null.
        url.getClass();
        this.url = url;
        this.cachedFilePath = cachedFilePath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolvedPlaybackUrl)) {
            return false;
        }
        ResolvedPlaybackUrl resolvedPlaybackUrl = (ResolvedPlaybackUrl) o;
        return Intrinsics.areEqual(this.url, resolvedPlaybackUrl.url) && Intrinsics.areEqual(this.cachedFilePath, resolvedPlaybackUrl.cachedFilePath);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.url.hashCode() * 31;
        String str = this.cachedFilePath;
        // A null path contributes 0, so equal pairs always hash alike.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ResolvedPlaybackUrl(url=" + this.url + ", cachedFilePath=" + this.cachedFilePath + ')';
    }
}
