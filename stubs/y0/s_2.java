// Stand-in for Compose's FocusTargetNode as the library copy app/lyrics/DispatchLambda calls it.
package y0;

public abstract class s_2 extends t0.q_2 {
    public abstract y0.m_2 C0();
    public abstract boolean F0(int direction);
}
