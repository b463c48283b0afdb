package app.playback2;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Helpers of the playback cache.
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
}
