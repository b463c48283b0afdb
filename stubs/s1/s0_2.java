// Stand-in for Compose's measure-pass delegates as the library copy app/lyrics/DispatchLambda flags them.
package s1;

public class s0_2 {
    public boolean B;
    public boolean v;
}
