// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names: Modifier.pointerInput with one key.
package pointer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class ModifierHelper {
    private ModifierHelper() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, block);
    }
}
