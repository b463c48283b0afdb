package app.list;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content-type lambda that the lazy DSL's items(list) builds for each call site (the kinds are
 * the call sites): it reads the item at the index and gives the default content type, null.
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemKeyLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
