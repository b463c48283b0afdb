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

    /** The first non-blank value under the keys (ContentSource.firstString). */
    public static String firstString(JSONObject json, String... keys) {
        return app.search.ContentSource.firstString(json, keys);
    }

    /** The size transform of the screen transitions (ValueConverter's default kind): no clipping. */
    public static androidx.compose.animation.SizeTransform create(int mask) {
        return n.y_2.sizeTransform(mask);
    }

    /** AnimatedContent in the compiled form that the screens call (a null argument takes its default). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void animatedContent(Object target, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec, androidx.compose.ui.Alignment alignment, String label, kotlin.jvm.functions.Function1 contentKey, kotlin.jvm.functions.Function4 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(target, modifier, transitionSpec, alignment, label, contentKey, content, composer, changed,
                (modifier == null ? 2 : 0) | (transitionSpec == null ? 4 : 0) | (alignment == null ? 8 : 0) | (label == null ? 16 : 0) | (contentKey == null ? 32 : 0));
    }

    /**
     * A play queue's playable songs (PlaybackOperations.process): the first with the detail and media it has,
     * then each other song as stage resolves it at the quality and map gives its media. It blocks its thread
     * until all are resolved, so it is called off the main thread.
     */
    @SuppressWarnings("unchecked")
    public static java.util.List<kotlin.Pair<app.codec.SongDetail, PlayableMedia>> resolveQueue(app.codec.SongDetail first, PlayableMedia firstMedia, java.util.List<app.codec.Song> songs, app.codec.Quality quality, functions.ComposeFunction3 stage, functions.Callback map) throws InterruptedException {
        return (java.util.List<kotlin.Pair<app.codec.SongDetail, PlayableMedia>>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PlaybackOperations.process(first, firstMedia, songs, quality, stage, map, continuation));
    }
}
