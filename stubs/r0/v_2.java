// Stand-in for Compose's StateObject as the read-observer copy in app/ui/ListContentLambda (kind 2)
// tests a read against it.
package r0;

public interface v_2 {
}
