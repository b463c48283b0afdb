/*
 * Pairs a detail cache size with a cover batch size as a value compared field by field.
 */
package app.ui;

public final class LineCachePolicy {
    public final int detailCacheItems;
    public final int coverBatchSize;

    public LineCachePolicy(int detailCacheItems, int coverBatchSize) {
        this.detailCacheItems = detailCacheItems;
        this.coverBatchSize = coverBatchSize;
    }

    @Override
    public boolean equals(Object candidate) {
        // Starts true so the same reference is equal; another LineCachePolicy must match both
        // fields, and any other type, null included, is unequal.
        boolean cached = true;
        if (this != candidate) {
            if (candidate instanceof LineCachePolicy) {
                LineCachePolicy other = (LineCachePolicy) candidate;
                if (this.detailCacheItems != other.detailCacheItems || this.coverBatchSize != other.coverBatchSize) {
                    cached = false;
                }
            } else {
                cached = false;
            }
        }
        return cached;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so (120, 10) hashes to 120 * 31 + 10 = 3730.
        return Integer.hashCode(this.coverBatchSize) + Integer.hashCode(this.detailCacheItems) * 31;
    }

    public String toString() {
        return "LineCachePolicy(detailCacheItems=" + this.detailCacheItems + ", coverBatchSize=" + this.coverBatchSize + ")";
    }
}
