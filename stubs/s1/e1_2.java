// Stand-in for Compose's NodeCoordinator (layout coordinates of a modifier node), the type that the
// library copies app/lyrics/TextInputModifierNode and app/search/ResolveRequest (kind 1) pass on.
package s1;

public abstract class e1_2 implements q1.v_2 {
}
