/*
 * Captures every argument of PlayerScreen.ExpandableForm (query, item list, state, colors, content
 * lambda and six callbacks) and makes that call when d runs with a composer. d casts only the
 * composer. The form receives the fixed number 519 through h0.y_2.y and the stored flags as its
 * last argument.
 */
package app.ui;

import app.codec.MusicUiState;
import java.util.ArrayList;

public final class SearchScreenCall implements x4.p_2 {
    public final String query;
    public final ArrayList items;
    public final MusicUiState state;
    public final AppColors host;
    public final x4.l_2 onSearch;
    public final x4.l_2 onClear;
    public final x4.l_2 onPlay;
    public final x4.p_2 content;
    public final x4.l_2 onSelect;
    public final x4.l_2 onMore;
    public final x4.l_2 onRefresh;
    public final int flags;

    /**
     * The last argument is stored as flags. The callbacks are kept in the exact order
     * ExpandableForm takes them, so swapping two of them here swaps their roles in the form.
     */
    public SearchScreenCall(String str, ArrayList arrayList, MusicUiState musicUiState, AppColors colorScheme, x4.l_2 callback, x4.l_2 callback2, x4.l_2 callback3, x4.p_2 function2, x4.l_2 callback4, x4.l_2 callback5, x4.l_2 callback6, int i5, int i6) {
        this.query = str;
        this.items = arrayList;
        this.state = musicUiState;
        this.host = colorScheme;
        this.onSearch = callback;
        this.onClear = callback2;
        this.onPlay = callback3;
        this.content = function2;
        this.onSelect = callback4;
        this.onMore = callback5;
        this.onRefresh = callback6;
        this.flags = i6;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        h0.r_2 composer = (h0.r_2) obj;
        ((Number) obj2).intValue();
        PlayerScreen.ExpandableForm(this.query, this.items, this.state, this.host, this.onSearch, this.onClear, this.onPlay, this.content, this.onSelect, this.onMore, this.onRefresh, composer, h0.y_2.y(519), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
