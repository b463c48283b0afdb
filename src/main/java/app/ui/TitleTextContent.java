/*
 * Captures the arguments of PlayerScreen.drawValueLabel so the call can run later as a composable
 * two-argument function. invoke ignores the changed value it receives, sets bit 0 on the stored
 * flags, and forwards every field together with the composer.
 */
package app.ui;

import app.function.Callback;
import kotlin.jvm.functions.Function2;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.Unit;

public final class TitleTextContent implements Function2 {

    public final String title;
    public final float fontSize;
    /**
     * A closed float range, passed unchanged as the third argument of drawValueLabel.
     */
    public final ClosedFloatingPointRange textStyle;
    public final String subtitle;
    public final AppColors style;
    public final Callback onClick;
    /**
     * Changed flags captured at construction; invoke uses these instead of the value it receives.
     */
    public final int changedFlags;

    public TitleTextContent(
            String title,
            float fontSize,
            ClosedFloatingPointRange textStyle,
            String subtitle,
            AppColors style,
            Callback onClick,
            int changedFlags
    ) {
        this.title = title;
        this.fontSize = fontSize;
        this.textStyle = textStyle;
        this.subtitle = subtitle;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR with 1 sets bit 0 before updateChangedFlags. For example, a stored 6 becomes 7, and a
        // stored 7 stays 7.
        int newChanged = ComposeHelper.updateChangedFlags(changedFlags | 1);
        PlayerScreen.drawValueLabel(
                title,
                fontSize,
                textStyle,
                subtitle,
                style,
                onClick,
                composer,
                newChanged
        );
        return Unit.INSTANCE;
    }
}
