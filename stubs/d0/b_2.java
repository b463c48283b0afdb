// Stand-in for a Compose foundation node, used by the library copy app/lyrics/DispatchLambda (kind 5).
package d0;

public class b_2 {
}
