package app.playback2;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.json.JSONObject;

/**
 * Helpers of the playback cache and the playlist import: a regex match, a JSON field by several keys.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * The first match of the matcher's pattern in input at or after from, or null.
     */
    public static MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }

    /** The first non-blank value under the keys, as text; null when none has one. */
    public static String firstString(JSONObject json, String... keys) {
        for (String key : keys) {
            Object value = json.opt(key);
            if (value != null && value != JSONObject.NULL) {
                String text = String.valueOf(value).trim();
                if (!text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The size transform of the screen transitions (ValueConverter's default kind): no clipping. */
    public static androidx.compose.animation.SizeTransform create(int mask) {
        return n.y_2.sizeTransform(mask);
    }
}
