// Stand-in for Compose's on-positioned dispatcher, used by the library copy app/lyrics/DispatchLambda (kind 2).
package a2;

public abstract class b_2 {
    public Object g;
    public abstract void b();
}
