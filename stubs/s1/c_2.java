// Stand-in for a Compose modifier-local consumer node, used by the library copy app/lyrics/DispatchLambda (kind 19).
package s1;

public abstract class c_2 extends t0.q_2 {
    public abstract void D0();
}
