/*
 * Value key for one search by keyword, source, line and site route. SearchSnapshot builds it with
 * a trimmed keyword, so searches that differ only in surrounding whitespace map to equal keys.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCacheKey {
    public final String keyword;
    public final MusicSource source;
    public final LineType lineType;
    public final SiteRoute siteRoute;

    public SearchCacheKey(String keyword, MusicSource source, LineType lineType, SiteRoute siteRoute) {
        this.keyword = keyword;
        this.source = source;
        this.lineType = lineType;
        this.siteRoute = siteRoute;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchCacheKey)) {
            return false;
        }
        SearchCacheKey that = (SearchCacheKey) other;
        // keyword compares null-tolerantly here, but hashCode dereferences it.
        if (!Intrinsics.areEqual(this.keyword, that.keyword)) {
            return false;
        }
        if (this.source != that.source) {
            return false;
        }
        if (this.lineType != that.lineType) {
            return false;
        }
        // siteRoute compares by reference, which is exact for enum constants.
        return this.siteRoute == that.siteRoute;
    }


    @Override
    public final int hashCode() {
        // All four fields are dereferenced, so none may be null when the key is hashed, for
        // example on insertion into a hash map.
        int result = this.keyword.hashCode();
        result = 31 * result + this.source.hashCode();
        result = 31 * result + this.lineType.hashCode();
        return 31 * result + this.siteRoute.hashCode();
    }


    @Override
    public final String toString() {
        return "SearchCacheKey(keyword=" + this.keyword + ", source=" + this.source + ", lineType=" + this.lineType + ", siteRoute=" + this.siteRoute + ")";
    }

}
