// Stand-in for androidx.activity's ActivityResultLauncher as the result-launcher copies in app/playback use it: a its registry, b its key, c its contract.
package g;

public final class c_2 {
    public final c.j_2 a;
    public final String b;
    public final a1.r_2 c;
    public c_2(c.j_2 a, String b, a1.r_2 c) { this.a = a; this.b = b; this.c = c; }
}
