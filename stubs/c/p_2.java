// Bridge: c.p_2 is activity's internal EdgeToEdgeImpl; a(window) is adjustLayoutInDisplayCutoutMode.
package c;

import android.view.Window;

public interface p_2 {
    void a(Window window);
}
