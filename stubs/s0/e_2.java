// Stand-in: s0.e_2.a is a library's composition local (null by default) under its compiled name,
// as the library copy app/search/DefaultValueProvider only touches it; no job reads it.
package s0;

public final class e_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private e_2() {
    }
}
