// Bridge: app.animation.SwitchScope holds material3's ExposedDropdownMenuBoxScope members under other
// names: anchorModifier(scope) is the box's menuAnchor() on the empty modifier, dropdownMenu(scope,
// ...) its ExposedDropdownMenu (expanded, onDismissRequest and the content; the styling at its
// defaults).
package app.animation;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.ui.Modifier;

public final class SwitchScope {
    private SwitchScope() {
    }

    @SuppressWarnings("deprecation")
    public static Modifier anchorModifier(ExposedDropdownMenuBoxScope scope) {
        return scope.menuAnchor(Modifier.Companion);
    }

    @SuppressWarnings("rawtypes")
    public static void dropdownMenu(ExposedDropdownMenuBoxScope scope, boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier, Object scrollState, boolean matchTextFieldWidth, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        bridge.Menus.exposedDropdownMenu(scope, expanded, onDismissRequest, content, composer);
    }
}
