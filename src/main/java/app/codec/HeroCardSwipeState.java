/*
 * Immutable state of a swipeable hero card: the visible playlist index, the indices that exited to
 * the left or right, the last playlist move as a from/to pair, and an optional message. Every
 * field is nullable, with null meaning not set. copy builds a changed instance by keeping the
 * current value of each index whose mask bit is set. Equality and hashing compare all six fields,
 * nulls included.
 */
package app.codec;

public final class HeroCardSwipeState {
    public final Integer visiblePlaylistIndex;
    public final Integer playerLeftExitIndex;
    public final Integer playerRightExitIndex;
    public final Integer lastPlaylistFromIndex;
    public final Integer lastPlaylistToIndex;
    public final String message;

    public HeroCardSwipeState(Integer visiblePlaylistIndex, Integer playerLeftExitIndex, Integer playerRightExitIndex, Integer lastPlaylistFromIndex, Integer lastPlaylistToIndex, String message) {
        this.visiblePlaylistIndex = visiblePlaylistIndex;
        this.playerLeftExitIndex = playerLeftExitIndex;
        this.playerRightExitIndex = playerRightExitIndex;
        this.lastPlaylistFromIndex = lastPlaylistFromIndex;
        this.lastPlaylistToIndex = lastPlaylistToIndex;
        this.message = message;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 keep the existing visible, left-exit, right-exit, from and to index
     * in place of the matching argument; message has no bit and always comes from the argument.
     * Example: mask 3 with message "x" keeps the visible and left-exit indices, takes the other
     * three indices from the arguments and sets message to "x".
     */
    public static HeroCardSwipeState copy(HeroCardSwipeState heroCardSwipeState, Integer visibleIndex, Integer leftExitIndex, Integer rightExitIndex, Integer fromIndex, Integer toIndex, String message, int mask) {
        if ((mask & 1) != 0) visibleIndex = heroCardSwipeState.visiblePlaylistIndex;
        if ((mask & 2) != 0) leftExitIndex = heroCardSwipeState.playerLeftExitIndex;
        if ((mask & 4) != 0) rightExitIndex = heroCardSwipeState.playerRightExitIndex;
        if ((mask & 8) != 0) fromIndex = heroCardSwipeState.lastPlaylistFromIndex;
        if ((mask & 16) != 0) toIndex = heroCardSwipeState.lastPlaylistToIndex;
        return new HeroCardSwipeState(visibleIndex, leftExitIndex, rightExitIndex, fromIndex, toIndex, message);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeroCardSwipeState)) return false;
        HeroCardSwipeState heroCardSwipeState = (HeroCardSwipeState) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.visiblePlaylistIndex, heroCardSwipeState.visiblePlaylistIndex) && kotlin.jvm.internal.Intrinsics.areEqual(this.playerLeftExitIndex, heroCardSwipeState.playerLeftExitIndex) && kotlin.jvm.internal.Intrinsics.areEqual(this.playerRightExitIndex, heroCardSwipeState.playerRightExitIndex) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastPlaylistFromIndex, heroCardSwipeState.lastPlaylistFromIndex) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastPlaylistToIndex, heroCardSwipeState.lastPlaylistToIndex) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, heroCardSwipeState.message);
    }

    @Override
    public final int hashCode() {
        Integer visibleIndex = this.visiblePlaylistIndex;
        // A null field hashes as 0, and the running total is multiplied by 31 before each next
        // field is added, so equal values in different fields give different hashes.
        int hashCode = (visibleIndex == null ? 0 : visibleIndex.hashCode()) * 31;
        Integer leftExitIndex = this.playerLeftExitIndex;
        int hashCode2 = (hashCode + (leftExitIndex == null ? 0 : leftExitIndex.hashCode())) * 31;
        Integer rightExitIndex = this.playerRightExitIndex;
        int hashCode3 = (hashCode2 + (rightExitIndex == null ? 0 : rightExitIndex.hashCode())) * 31;
        Integer fromIndex = this.lastPlaylistFromIndex;
        int hashCode4 = (hashCode3 + (fromIndex == null ? 0 : fromIndex.hashCode())) * 31;
        Integer toIndex = this.lastPlaylistToIndex;
        int hashCode5 = (hashCode4 + (toIndex == null ? 0 : toIndex.hashCode())) * 31;
        String text = this.message;
        return hashCode5 + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HeroCardSwipeState(visiblePlaylistIndex=" + this.visiblePlaylistIndex + ", playerLeftExitIndex=" + this.playerLeftExitIndex + ", playerRightExitIndex=" + this.playerRightExitIndex + ", lastPlaylistFromIndex=" + this.lastPlaylistFromIndex + ", lastPlaylistToIndex=" + this.lastPlaylistToIndex + ", message=" + this.message + ")";
    }
}
