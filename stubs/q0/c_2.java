// Stand-in: q0.c_2 is the shape of runtime-saveable's SaveableStateHolderImpl as the merged library
// copies in the first commit read it (saved states d, child registries e, parent registry f);
// b(key, content, composer, changed) hands on to the real holder's SaveableStateProvider.
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    public final java.util.Map d;
    public final l.g0_2 e = new l.g0_2();
    public d_2 f;

    public c_2(java.util.Map savedStates) {
        this.d = savedStates;
    }

    public void b(Object key, Function2 content, Composer composer, int changed) {
        SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0).SaveableStateProvider(key, content, composer, changed);
    }
}
