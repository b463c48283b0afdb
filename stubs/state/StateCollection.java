// Stand-in for Compose's SnapshotStateList as the library copy app/layout/DeferredAction uses it.
package state;

public final class StateCollection extends java.util.ArrayList {
}
