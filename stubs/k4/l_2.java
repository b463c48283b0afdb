// Bridge: kotlin's CollectionsKt under the renamed name k4.l_2: A0 is shuffled (its first
// argument is not used), C0 toList, D0 toMutableList, E0 toSet, m0 contains, n0 drop, q0
// firstOrNull, u0 joinToString, x0 plus.
package k4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static List A0(int unused, Iterable iterable) {
        return CollectionsKt.shuffled(iterable);
    }

    public static List C0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List D0(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static Set E0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static boolean m0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List n0(Iterable iterable, int count) {
        return CollectionsKt.drop(iterable, count);
    }

    public static Object q0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static String u0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // mask marks the arguments left at their defaults, as in Kotlin's joinToString$default.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static ArrayList x0(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }
}
