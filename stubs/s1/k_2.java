// Stand-in for Compose's DelegatingNode as the library copy app/lyrics/DispatchLambda walks it: s is the first delegate.
package s1;

public abstract class k_2 extends t0.q_2 {
    public t0.q_2 s;
}
