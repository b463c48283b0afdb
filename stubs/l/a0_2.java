// Stand-in for androidx.collection's MutableObjectIntMap as the snapshot-observer copy in
// app/search/FunctionDispatcher (default kind) and app/ui/ListContentLambda create and hand on.
package l;

public final class a0_2 {
}
