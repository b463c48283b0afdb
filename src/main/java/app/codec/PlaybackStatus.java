/*
 * Carries whether playback is possible, with a required label and an optional message.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStatus {
    public final boolean canPlay;
    public final String label;
    public final String message;

    /**
     * Argument order (label, message, canPlay) differs from the field order, so positional callers
     * pass the boolean last.
     */
    public PlaybackStatus(String label, String message, boolean canPlay) {
        this.canPlay = canPlay;
        this.label = label;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackStatus)) {
            return false;
        }
        PlaybackStatus that = (PlaybackStatus) other;
        if (this.canPlay != that.canPlay) {
            return false;
        }
        if (!this.label.equals(that.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, that.message);
    }


    @Override
    public final int hashCode() {
        // label is dereferenced in equals and hashCode and must be non-null; message hashes to 0
        // when null.
        int result = Boolean.hashCode(this.canPlay);
        result = 31 * result + this.label.hashCode();
        return 31 * result + (this.message == null ? 0 : this.message.hashCode());
    }


    @Override
    public final String toString() {
        return "PlaybackStatus(canPlay=" + this.canPlay + ", label=" + this.label + ", message=" + this.message + ")";
    }

}
