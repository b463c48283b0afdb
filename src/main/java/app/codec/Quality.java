package app.codec;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Audio quality of a request. bitrate is the site line's "br" value, code the mystery line's
 * quality name and value the relay lines' quality number. saveSnapshot stores these by name().
 */
public enum Quality {
    STANDARD("\u6807\u51c6", 128, "standard", 128),
    HIGH("\u8f83\u9ad8", 192, "higher", 192),
    EXHIGH("\u6781\u9ad8", 320, "exhigh", 320),
    LOSSLESS("\u65e0\u635f", 999, "lossless", 999);

    /** The constants in declaration order (LineListContent lists them as choices). */
    public static final EnumEntries<Quality> h = EnumEntriesKt.enumEntries(values());

    public final String label;
    public final int bitrate;
    public final String code;
    public final int value;

    Quality(String label, int bitrate, String code, int value) {
        this.label = label;
        this.bitrate = bitrate;
        this.code = code;
        this.value = value;
    }
}
