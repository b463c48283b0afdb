// Stand-in: q0.a_2 is the shape of runtime-saveable's SaveableHolder (the holder behind
// rememberSaveable, internal in the library) as DownloadTask's library case updates it: d the saver,
// e the registry, f the key, g the value, h the inputs, i the registry entry; a() registers again.
package q0;

public final class a_2 {
    public h d;
    public d_2 e;
    public String f;
    public Object g;
    public Object[] h;
    public c1.b_2 i;

    public final void a() {
        if (this.e != null && this.g != null && this.e.c(this.g)) {
            this.i = new c1.b_2(this.g, null);
        }
    }
}
