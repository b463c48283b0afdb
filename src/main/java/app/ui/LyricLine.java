/*
 * Immutable value pairing a lyric text with an optional time in milliseconds, with equality,
 * hashing and printing over both fields.
 */
package app.ui;

public final class LyricLine {
    public final Long timeMs;
    public final String text;

    public LyricLine(Long timeMs, String text) {
        // A null text throws NullPointerException here. timeMs may be null.
        text.getClass();
        this.timeMs = timeMs;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LyricLine)) {
            return false;
        }
        LyricLine other = (LyricLine) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(timeMs, other.timeMs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long time = this.timeMs;
        // Example: timeMs null and text "a" gives 0 * 31 + 97 = 97. timeMs 1 and text "a" gives 1
        // * 31 + 97 = 128.
        int timeHash = (time == null ? 0 : time.hashCode()) * 31;
        return text.hashCode() + timeHash;
    }

    @Override
    public final String toString() {
        return "LyricLine(timeMs=" + timeMs + ", text=" + text + ")";
    }
}
