// Stand-in for Compose's SaveableStateRegistry as the library copy app/layout/DeferredAction calls it.
package saveable;

import java.util.Map;

public interface StateRegistry {
    Map saveAll();
}
