// Bridge: q0.f_2 is runtime-saveable's SaveableStateRegistryKt; a = LocalSaveableStateRegistry.
package q0;

public final class f_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a =
            androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry();

    private f_2() {
    }
}
