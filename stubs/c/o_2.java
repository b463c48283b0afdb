// Bridge: c.o_2 is activity's EdgeToEdge file class: its default navigation bar scrims (private there,
// read through the public getters) and the cached implementation picked by SDK level.
package c;

import androidx.activity.EdgeToEdge;

public final class o_2 {
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    public static final int b = EdgeToEdge.getDefaultDarkScrim();
    public static q_2 c;

    private o_2() {
    }
}
