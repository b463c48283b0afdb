// Stand-in for Compose's layout-node layout delegate as the library copy app/lyrics/DispatchLambda reads it.
package s1;

public class j0_2 {
    public boolean e;
    public s1.s0_2 p;
    public s1.s0_2 q;
}
