package app.playback2;

import java.util.regex.Matcher;

import org.json.JSONObject;

/** Helpers of the playback and import paths: a JSON field by several keys, a regex match. */
public final class JsonUtils {
    private JsonUtils() {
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

    /** The first match of the matcher's pattern in input from the given index, or null. */
    public static kotlin.text.MatchResult findMatch(Matcher matcher, int from, String input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }
}
