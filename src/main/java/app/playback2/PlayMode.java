package app.playback2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The queue's play mode. The service switches on the ordinal (skipNext: 0 next, 1 same, 2 shuffle)
 * and the intents carry name().
 */
public enum PlayMode {
    SEQUENCE("\u987a\u5e8f\u64ad\u653e"),
    SINGLE("\u5355\u66f2\u5faa\u73af"),
    SHUFFLE("\u968f\u673a\u64ad\u653e");

    /** The constants in declaration order; the mode button steps through them. */
    public static final EnumEntries<PlayMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;

    PlayMode(String label) {
        this.label = label;
    }
}
