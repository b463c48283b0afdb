// Stand-in for the androidx.collection map that the library copy app/layout/DeferredAction reads
// through saveable.SavedStateHolder.
package collection;

public final class KeyMap extends java.util.HashMap {
}
