// Stand-in: s3.a_2.a is a library's composition local (null by default) under its compiled name,
// as the library copy app/search/DefaultValueProvider only touches it; no job reads it.
package s3;

public final class a_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private a_2() {
    }
}
