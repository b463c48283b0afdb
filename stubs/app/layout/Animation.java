// Stand-in for the enter/exit pair that app/convert/ValueConverter's screen-transition cases
// build; toContentTransform gives AnimatedContent the real ContentTransform, with sizeTransform
// when one is set.
package app.layout;

import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.SizeTransform;

public final class Animation {
    public final FloatCurve enter;
    public final OffsetCurve exit;
    public Object sizeTransform;

    public Animation(FloatCurve enter, OffsetCurve exit) {
        this.enter = enter;
        this.exit = exit;
    }

    public final ContentTransform toContentTransform() {
        if (this.sizeTransform instanceof SizeTransform) {
            return new ContentTransform(this.enter.transition, this.exit.transition, 0.0f, (SizeTransform) this.sizeTransform);
        }
        return androidx.compose.animation.AnimatedContentKt.togetherWith(this.enter.transition, this.exit.transition);
    }
}
