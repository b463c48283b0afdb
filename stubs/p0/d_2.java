// Stand-in for Compose's internal IntRef (a: the element, here the derived-state calculation depth)
// as the read-observer copy in app/ui/ListContentLambda (kind 2) reads it.
package p0;

public final class d_2 {
    public int a;
}
