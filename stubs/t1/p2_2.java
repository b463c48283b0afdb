// Stand-in: t1.p2_2 is WindowRecomposer_androidKt under its compiled name: a gives the animator
// duration scale of the system settings as a flow (read once here).
package t1;

import android.content.Context;
import android.provider.Settings;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class p2_2 {
    private p2_2() {
    }

    public static StateFlow<Float> a(Context context) {
        MutableStateFlow<Float> flow = StateFlowKt.MutableStateFlow(Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f));
        return flow;
    }
}
