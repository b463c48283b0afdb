// Stand-in for androidx.core's BundleCompat typed lookup as the result-launcher copies in app/playback call it (API 34+).
package c3;

public final class e_2 {
    private e_2() { }
    public static Object a(String key, android.os.Bundle bundle) { return androidx.core.os.BundleCompat.getParcelable(bundle, key, g.a_2.class); }
}
