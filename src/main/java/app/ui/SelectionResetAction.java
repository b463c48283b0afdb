/*
 * Callback that copies source.a into targetState, clears resetState to null and returns Unit. In
 * mode 0 it does this only while source.f is false; any other mode copies unconditionally.
 */
package app.ui;

public final class SelectionResetAction implements x4.a_2 {
    public final int mode;
    public final i4.e_2 source;
    public final androidx.compose.runtime.MutableState targetState;
    public final androidx.compose.runtime.MutableState resetState;

    public SelectionResetAction(i4.e_2 source, androidx.compose.runtime.MutableState targetState, androidx.compose.runtime.MutableState resetState, int value) {
        this.mode = value;
        this.source = source;
        this.targetState = targetState;
        this.resetState = resetState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                {
                    i4.e_2 source = this.source;
                    // When source.f is true, mode 0 skips both writes and both states keep their
                    // values.
                    if (!source.f) {
                        Integer value = source.a;
                        // targetState is written before resetState is cleared, in both modes.
                        this.targetState.setValue(value);
                        this.resetState.setValue(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Integer value2 = this.source.a;
                    this.targetState.setValue(value2);
                    this.resetState.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
