// Bridge: app.list.ItemKeyLambda is the lazy list's per-index content type lambda under the name that
// ListContentLambda and PlaylistFlowHandler use: it reads the item at the index and gives null, as
// app.ui.ListItemGetter does, to which it hands on.
package app.list;

import java.util.List;

public final class ItemKeyLambda extends y4.k_2 implements x4.l_2 {
    private final app.ui.ListItemGetter getter;

    public ItemKeyLambda(int kind, List items) {
        super(1);
        getter = new app.ui.ListItemGetter(kind, items);
    }

    @Override
    public Object h(Object index) {
        return getter.h(index);
    }
}
