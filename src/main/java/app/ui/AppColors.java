/*
 * Holds a nine-color palette as long values, with equality, hashing and a readable toString over
 * all nine fields. equals, hashCode and toString all walk the fields in constructor order:
 * background, card, text, muted, green, playerTop, onAccent, elevated, scrim.
 */
package app.ui;

public final class AppColors {

    public final long muted;

    public final long text;

    public final long background;

    public final long elevated;

    public final long onAccent;

    public final long card;

    public final long scrim;

    public final long playerTop;

    public final long green;

    /**
     * Arguments map by position, not by field declaration order: j is background, j2 card, j3
     * text, j4 muted, j5 green, j6 playerTop, j7 onAccent, j8 elevated, j9 scrim. All nine are
     * longs, so a swapped pair still compiles.
     */
    public AppColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9) {
        this.background = j;
        this.card = j2;
        this.text = j3;
        this.muted = j4;
        this.green = j5;
        this.playerTop = j6;
        this.onAccent = j7;
        this.elevated = j8;
        this.scrim = j9;
    }

    public final long getMuted() {
        return this.muted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppColors)) {
            return false;
        }
        AppColors appColors = (AppColors) obj;
        // Each field pair goes to a1.w_2.c, and the first false result ends the check, so a
        // mismatch in background returns before the other eight pairs are looked at.
        if (!a1.w_2.c(this.background, appColors.background)) {
            return false;
        }
        if (!a1.w_2.c(this.card, appColors.card)) {
            return false;
        }
        if (!a1.w_2.c(this.text, appColors.text)) {
            return false;
        }
        if (!a1.w_2.c(this.muted, appColors.muted)) {
            return false;
        }
        if (!a1.w_2.c(this.green, appColors.green)) {
            return false;
        }
        if (!a1.w_2.c(this.playerTop, appColors.playerTop)) {
            return false;
        }
        if (!a1.w_2.c(this.onAccent, appColors.onAccent)) {
            return false;
        }
        if (!a1.w_2.c(this.elevated, appColors.elevated)) {
            return false;
        }
        if (a1.w_2.c(this.scrim, appColors.scrim)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int colorCompanion = a1.w_2.h_2;
        // Starts from the background hash times 31, folds card through elevated one at a time with
        // b0.e_2.b and 31, and adds the scrim hash last with no multiply.
        return Long.hashCode(this.scrim) + b0.e_2.b(b0.e_2.b(b0.e_2.b(b0.e_2.b(b0.e_2.b(b0.e_2.b(b0.e_2.b(Long.hashCode(this.background) * 31, 31, this.card), 31, this.text), 31, this.muted), 31, this.green), 31, this.playerTop), 31, this.onAccent), 31, this.elevated);
    }

    @Override
    public final String toString() {
        return "AppColors(background=" + a1.w_2.i(this.background) + ", card=" + a1.w_2.i(this.card) + ", text=" + a1.w_2.i(this.text) + ", muted=" + a1.w_2.i(this.muted) + ", green=" + a1.w_2.i(this.green) + ", playerTop=" + a1.w_2.i(this.playerTop) + ", onAccent=" + a1.w_2.i(this.onAccent) + ", elevated=" + a1.w_2.i(this.elevated) + ", scrim=" + a1.w_2.i(this.scrim) + ")";
    }
}
