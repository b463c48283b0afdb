// Bridge: kotlin's LazyKt.lazy under the renamed name f4.c_2.D (the Kotlin part of an R8-merged
// class); j is the size transform of the playlist transition (n.y_2.sizeTransform); a is
// AnimatedContent (app.playback2.JsonUtils.animatedContent).
package f4;

public final class c_2 {
    private c_2() {
    }

    public static kotlin.Lazy D(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static androidx.compose.animation.SizeTransform j(int mask) {
        return n.y_2.sizeTransform(mask);
    }

    public static void a(Object target, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec, androidx.compose.ui.Alignment alignment, String label, kotlin.jvm.functions.Function1 contentKey, kotlin.jvm.functions.Function4 content, androidx.compose.runtime.Composer composer, int changed) {
        app.playback2.JsonUtils.animatedContent(target, modifier, transitionSpec, alignment, label, contentKey, content, composer, changed);
    }
}
