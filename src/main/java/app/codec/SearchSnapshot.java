/*
 * Records the parameters of one search and derives its SearchCacheKey once, at construction.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchSnapshot {
    public final String keyword;
    public final MusicSource source;
    public final LineType lineType;
    public final SiteRoute siteRoute;
    public final SearchCacheKey cacheKey;

    public SearchSnapshot(String keyword, MusicSource source, LineType lineType, SiteRoute siteRoute) {
        this.keyword = keyword;
        this.source = source;
        this.lineType = lineType;
        this.siteRoute = siteRoute;
        // The cache key ignores surrounding whitespace in the keyword.
        this.cacheKey = new SearchCacheKey(StringsKt.trim(keyword).toString(), source, lineType, siteRoute);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchSnapshot)) {
            return false;
        }
        SearchSnapshot that = (SearchSnapshot) other;
        // Equality uses the untrimmed keyword and leaves out cacheKey, since it is derived.
        // Snapshots for "jazz" and " jazz " are therefore unequal, yet their cache keys are equal.
        if (!Intrinsics.areEqual(this.keyword, that.keyword)) {
            return false;
        }
        if (this.source != that.source) {
            return false;
        }
        if (this.lineType != that.lineType) {
            return false;
        }
        return this.siteRoute == that.siteRoute;
    }


    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, keeping hashCode consistent with
        // equals.
        int result = this.keyword.hashCode();
        result = 31 * result + this.source.hashCode();
        result = 31 * result + this.lineType.hashCode();
        return 31 * result + this.siteRoute.hashCode();
    }


    @Override
    public final String toString() {
        return "SearchSnapshot(keyword=" + this.keyword + ", source=" + this.source + ", lineType=" + this.lineType + ", siteRoute=" + this.siteRoute + ")";
    }

}
