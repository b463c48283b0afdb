// Bridge: kotlin's CollectionsKt under the name app.ui.util.CollectionUtils (concat is plus).
package app.ui.util;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static java.util.List concat(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static java.util.List plus(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static java.util.List drop(Iterable iterable, int count) {
        return kotlin.collections.CollectionsKt.drop(iterable, count);
    }

    /**
     * The count or index comes first here, the reverse of Kotlin's order, and is passed on in
     * Kotlin's order; takeLast and getOrNull below swap it the same way.
     */
    public static java.util.List take(int count, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, count);
    }

    public static java.util.List takeLast(int count, java.util.List list) {
        return kotlin.collections.CollectionsKt.takeLast(list, count);
    }

    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object firstOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static Object last(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static Object getOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
