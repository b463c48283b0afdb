package app.playback2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The audio effect applied by the service; PlaybackEffectSettings holds each mode's parameters. */
public enum PlaybackEffectMode {
    DIRECT("\u76f4\u901a"),
    HRTF("HRTF \u73af\u7ed5"),
    SPATIAL("\u7a7a\u95f4\u58f0"),
    HALL("\u5927\u5385"),
    ECHO("\u56de\u58f0"),
    CHORUS("\u5408\u5531"),
    OVERDRIVE("\u8fc7\u8f7d");

    /** The constants in declaration order (the effect picker lists them). */
    public static final EnumEntries<PlaybackEffectMode> entries = EnumEntriesKt.enumEntries(values());

    public final String title;

    PlaybackEffectMode(String title) {
        this.title = title;
    }
}
