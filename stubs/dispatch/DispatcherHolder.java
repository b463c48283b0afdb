// Bridge: the dispatcher that the library copy text/font/AndroidFontFamilyResolver puts into its
// load scope; hands on to kotlinx.coroutines' Unconfined dispatcher.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getUnconfined();
}
