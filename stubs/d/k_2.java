// Bridge: d.k_2.a is activity-compose's default content layout params (private there): wrap content.
package d;

import android.view.ViewGroup;

public final class k_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private k_2() {
    }
}
