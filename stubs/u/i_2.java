// Bridge: u.i_2 is LazyListScope (with the lazy DSL's statics) under its compiled name;
// a(scope, content) = scope.item(content); b(scope, count, contentType, content) = scope.items(count,
// null, contentType, content).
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(LazyListScope scope, int count, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 content) {
        scope.items(count, null, contentType, content);
    }
}
