// Bridge: c.q_2 (and its SDK-level subclasses r_2, s_2, t_2) stand for activity's internal EdgeToEdge
// implementations; EdgeToEdge.enable, called by m_2, already applied the SDK level's own implementation
// (cutout mode included), so a(window) has nothing left to do.
package c;

import android.view.Window;

public class q_2 implements p_2 {
    @Override
    public void a(Window window) {
    }
}
