// Bridge: the view composition local under the name that a library case of app/ui/util/ComposeUtilsKt uses.
package platform;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ViewLocals {
    public static final CompositionLocal LOCAL_VIEW = AndroidCompositionLocals_androidKt.getLocalView();

    private ViewLocals() {
    }
}
