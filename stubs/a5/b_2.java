// Bridge: kotlin's ExceptionsKt.addSuppressed under the renamed name a5.b_2.i and a blank string's null (n) (the Kotlin part
// of an R8-merged helper class), and the app part l(): the bottom tabs as app.navigation gives them; d and e are
// compile-only stand-ins for lifecycle-compose effect bodies that unconstructed restarts name.
package a5;

public final class b_2 {
    private b_2() {
    }

    public static void i(Throwable cause, Throwable error) {
        kotlin.ExceptionsKt.addSuppressed(cause, error);
    }

    public static java.util.ArrayList l() {
        return new java.util.ArrayList(app.navigation.Navigation.swipeDestinations());
    }

    /** kotlin's takeIf { !it.isBlank() } as the sources' JSON look-ups call it: a blank string is null. */
    public static String n(String value) {
        return value == null || kotlin.text.StringsKt.isBlank(value) ? null : value;
    }

    /** The Compose part that the text-saver cases of app/codec/ValueCodec call: TextUnit's pack of a unit type and a value. */
    public static long F(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /**
     * A library case (lifecycle-runtime-compose's two-key lifecycle effect, whose restart LyricsContentLambda
     * kind 2 holds; nothing constructs that kind): a minimal stand-in that composes nothing.
     */
    public static void d(Object key1, Object key2, androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1 effects,
            androidx.compose.runtime.Composer composer, int changed) {
    }

    /**
     * A library case (lifecycle-runtime-compose's private effect body on an owner and its effect scope, whose
     * restart ComposableCall kind 3 holds; nothing constructs that kind): a minimal stand-in that composes nothing.
     */
    public static void e(androidx.lifecycle.LifecycleOwner owner, k3.c_2 scope, kotlin.jvm.functions.Function1 effects,
            androidx.compose.runtime.Composer composer, int changed) {
    }
}
