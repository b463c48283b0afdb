// Bridge: an R8 merge of androidx.activity pieces under the name a.a_2: a is activity-compose's
// BackHandler, x finds a view tree's SavedStateRegistryOwner. The back-handler copies in app/playback
// also extend it (BackHandlerInfo) and hand it to e.b_2 (ActionBinding).
package a;

import android.view.View;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public class a_2 {
    public static void a(boolean enabled, x4.a_2 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    public static SavedStateRegistryOwner x(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
