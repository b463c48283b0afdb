// Bridge: c.n_2 is the hidden helper view of activity's edge-to-edge setup: it applies the bar styles
// again when the configuration (e.g. night mode) changes.
package c;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class n_2 extends View {
    private final Runnable apply;

    public n_2(Runnable apply, Context context) {
        super(context);
        this.apply = apply;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        apply.run();
    }
}
