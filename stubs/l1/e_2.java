// Stand-in for a Compose node, used by the library copy app/lyrics/DispatchLambda (kind 12).
package l1;

public abstract class e_2 {
    public abstract Object B0();
}
