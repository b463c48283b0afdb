// Stand-in: d.p_2.a is a library's composition local (null by default) under its compiled name,
// as the library copy app/search/DefaultValueProvider only touches it; no job reads it.
package d;

public final class p_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private p_2() {
    }
}
