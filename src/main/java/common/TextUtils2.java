package common;

/** Text helpers of the sources. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** The text, or null when it is null or blank. */
    public static String nullIfBlank(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }
}
