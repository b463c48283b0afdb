// Stand-in for Compose's DerivedSnapshotState as the read-observer copy in app/ui/ListContentLambda
// (kind 2) compares a read against it.
package h0;

public class f0_2 {
}
