// Bridge: c2.b0_2 is an R8-merged class of small lambdas under its compiled name, with the cases
// that the first commit uses: 12, a query parameter of ContentSource's URL ("key=value", the value
// URL-encoded); 29, the destination transition of MainScaffoldContent's AnimatedContent (a 220 ms
// fade in over a fade out).
package c2;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class b0_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;

    public b0_2(int kind) {
        this(kind, null);
    }

    public b0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 12) {
            Map.Entry entry = (Map.Entry) value;
            return entry.getKey() + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8);
        }
        return AnimatedContentKt.togetherWith(
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, null), 0f),
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(220, 0, null), 0f));
    }
}
