package app.codec;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The UI theme. The palette is chosen by ordinal (PlayerScreen: 0 light, 1 green, 2 dark), and
 * saveSnapshot stores the name().
 */
public enum AppTheme {
    MINIMAL("\u6781\u7b80", "\u6781\u7b80\u4e3b\u9898"),
    FRESH("\u6e05\u65b0", "\u6e05\u65b0\u4e3b\u9898"),
    DARK("\u6697\u591c", "\u6697\u591c\u4e3b\u9898");

    /** The constants in declaration order (the theme picker lists them). */
    public static final EnumEntries<AppTheme> entries = EnumEntriesKt.enumEntries(values());

    public final String label;
    public final String displayName;

    AppTheme(String label, String displayName) {
        this.label = label;
        this.displayName = displayName;
    }
}
