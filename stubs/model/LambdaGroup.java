// Bridge: model.LambdaGroup(14) is activity's default detectDarkMode lambda of SystemBarStyle.auto
// (a synthetic class there): the resources' night mode is "yes".
package model;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class LambdaGroup implements Function1<Resources, Boolean> {
    public LambdaGroup(int kind) {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
