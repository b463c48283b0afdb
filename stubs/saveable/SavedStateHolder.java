// Stand-in for Compose's SaveableStateHolder as the library copy app/layout/DeferredAction reads it:
// the live registry per key and the states saved per key.
package saveable;

import collection.KeyMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHolder {
    public final KeyMap registries = new KeyMap();
    public final Map savedStates = new LinkedHashMap();
}
