// Bridge helpers (no first-commit name): material3's ExposedDropdownMenu, a member composable of
// ExposedDropdownMenuBoxScope whose JVM name is mangled, with its styling at the defaults; the
// content is a kotlin Function3 of the ColumnScope (app.animation.SwitchScope.dropdownMenu).
@file:JvmName("Menus")
package bridge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun exposedDropdownMenu(scope: ExposedDropdownMenuBoxScope, expanded: Boolean, onDismissRequest: () -> Unit, content: Any, composer: Composer) =
    call(composer) {
        with(scope) {
            ExposedDropdownMenu(expanded, onDismissRequest) {
                (content as? androidx.compose.runtime.internal.ComposableLambda ?: content as (ColumnScope, Any?, Any?) -> Any?)
                    .invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
