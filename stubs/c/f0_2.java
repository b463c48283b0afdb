// Bridge: c.f0_2 is activity's SystemBarStyle as the first commit constructs it, new f0_2(lightScrim,
// darkScrim, detectDarkMode); the real constructor is private, so style() hands on to SystemBarStyle.auto.
package c;

import android.content.res.Resources;
import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;

public final class f0_2 {
    private final SystemBarStyle style;

    public f0_2(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }

    public SystemBarStyle style() {
        return style;
    }
}
