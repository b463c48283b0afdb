// Bridge: c.m_2 is the step of activity's enableEdgeToEdge that applies the status and navigation bar
// styles; its implementation classes are internal, so run() hands on to the real EdgeToEdge.enable.
package c;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class m_2 implements Runnable {
    private final f0_2 statusBarStyle;
    private final f0_2 navigationBarStyle;
    private final ComponentActivity activity;

    public m_2(p_2 controller, f0_2 statusBarStyle, f0_2 navigationBarStyle, ComponentActivity activity, View view) {
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
    }

    @Override
    public void run() {
        EdgeToEdge.enable(activity, statusBarStyle.style(), navigationBarStyle.style());
    }
}
