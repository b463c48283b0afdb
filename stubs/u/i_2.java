// Bridge: u.i_2 is LazyListScope (with the lazy DSL's statics) under its compiled name;
// a(scope, content) = scope.item(content).
package u;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class i_2 {
    private i_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
