// Bridge: the density and layout-direction composition locals under the name that a library case of app/ui/util/ComposeUtilsKt uses.
package platform;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class ConfigLocals {
    public static final CompositionLocal LOCAL_DENSITY_PROVIDER = CompositionLocalsKt.getLocalDensity();
    public static final CompositionLocal LOCAL_WINDOW_INFO = CompositionLocalsKt.getLocalLayoutDirection();

    private ConfigLocals() {
    }
}
