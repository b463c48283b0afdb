// Stand-in for a Compose foundation node, searched by the library copy app/lyrics/DispatchLambda (kind 15).
package p;

public class a0_2 extends t0.q_2 {
}
