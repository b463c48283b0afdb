// Stand-in for a Compose foundation node, used by the library copy app/lyrics/DispatchLambda (kind 3).
package b0;

public class i_2 {
    public Object B;
}
