// Bridge: kotlin's CoroutineContext.plus under the name checks.Checks.combine.
package checks;

import kotlin.coroutines.CoroutineContext;

public final class Checks {
    private Checks() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
