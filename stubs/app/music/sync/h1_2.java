// Stand-in for Compose's snapshot int state, used by the library copy app/lyrics/DispatchLambda (kind 8).
package app.music.sync;

public final class h1_2 {
    private int value;
    public final int g() { return this.value; }
    public final void h(int value) { this.value = value; }
}
