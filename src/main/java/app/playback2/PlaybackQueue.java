/*
 * Immutable snapshot of a play queue: the item list and the index of the current entry.
 * currentItem looks the index up through CollectionUtils.getOrNull. copy moves the index while
 * sharing the same list reference.
 */
package app.playback2;

import java.util.List;

import app.ui.util.CollectionUtils;
import app.ui.util.ConfigHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackQueue {

    public final List items;
    public final int currentIndex;

    public PlaybackQueue(int currentIndex, List items) {
        // Only the list is null-checked; currentIndex is stored without a range check.
        items.getClass();
        this.items = items;
        this.currentIndex = currentIndex;
    }

    public static PlaybackQueue copy(PlaybackQueue playbackQueue, int currentIndex) {
        List items = playbackQueue.items;
        playbackQueue.getClass();
        items.getClass();
        return new PlaybackQueue(currentIndex, items);
    }

    public final PlaybackQueueItem currentItem() {
        // A null lookup result passes through the cast unchanged.
        return (PlaybackQueueItem) CollectionUtils.getOrNull(this.currentIndex, this.items);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaybackQueue) {
                PlaybackQueue that = (PlaybackQueue) other;
                if (Intrinsics.areEqual(this.items, that.items) && this.currentIndex == that.currentIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.items.hashCode() * 31) + Integer.hashCode(this.currentIndex);
    }

    public final String toString() {
        return "PlaybackQueue(items=" + this.items + ", currentIndex=" + this.currentIndex + ")";
    }

    /**
     * Starts at index 0. With bit 0 of defaultsMask set, the list argument is ignored and
     * ConfigHolder.EMPTY is used instead.
     */
    public PlaybackQueue(List list, int defaultsMask, int flags) {
        this(0, (defaultsMask & 1) != 0 ? ConfigHolder.EMPTY : list);
    }
}
