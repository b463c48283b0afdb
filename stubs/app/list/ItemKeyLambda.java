// Stand-in (library copy): app.list.ItemKeyLambda is the lazy DSL's items(list) content-type lambda
// (R8-merged, one kind per call site) as the first commit builds it: index -> contentType(list[index])
// with the default contentType { null }.
package app.list;

import java.util.List;

public final class ItemKeyLambda implements x4.l_2 {
    public final int kind;
    public final List items;

    public ItemKeyLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object h(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
