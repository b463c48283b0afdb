// Bridge: kotlin's AbstractCoroutineContextElement under the name coroutinecontext.AbstractContextElement.
package coroutinecontext;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public AbstractContextElement(CoroutineContext.Key key) {
        super(key);
    }
}
