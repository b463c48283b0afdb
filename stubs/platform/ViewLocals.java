// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names: the view composition local.
package platform;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ViewLocals {
    public static final CompositionLocal LOCAL_VIEW = AndroidCompositionLocals_androidKt.getLocalView();

    private ViewLocals() {
    }
}
