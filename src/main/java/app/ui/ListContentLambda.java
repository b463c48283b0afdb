/*
 * Builds lazy-list content for a list of items, or records reads for a derived-state calculation,
 * with kind choosing the behaviour in invoke. Kinds 0 and 1 both add one keyed LyricLineContent
 * row per list entry to a LazyListScope. Kind 0 adds a single placeholder item instead when the
 * list is empty, while kind 1 passes the entries through even when there are none. For kind 2, any
 * argument that is an r0.v_2 gets the smallest nesting depth seen for it stored in readLevels.
 */
package app.ui;

import app.list.ItemKeyLambda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements Function1 {

    public final int kind;
    public final Object first;
    /**
     * For kinds 0 and 1 this is passed to LyricLineContent. For kind 2 it is the level subtracted
     * from nesting.a.
     */
    public final int index;
    public final Object second;
    public final Object third;

    /**
     * Kind 1. The two list constructors differ only in whether the int comes before or after the
     * AppColors, so swapping them changes the kind.
     */
    public ListContentLambda(ArrayList arrayList, int i, AppColors colorScheme, Function1 callback) {
        this.kind = 1;
        this.first = arrayList;
        this.index = i;
        this.second = colorScheme;
        this.third = callback;
    }

    /**
     * Kind 0 constructor, for lists that need a placeholder when empty.
     */
    public ListContentLambda(ArrayList arrayList, AppColors colorScheme, int i, Function1 callback) {
        this.kind = 0;
        this.first = arrayList;
        this.second = colorScheme;
        this.index = i;
        this.third = callback;
    }

    /**
     * Kind 2 constructor; i is stored as index.
     */
    public ListContentLambda(h0.f0_2 derivedState, p0.d_2 nesting, l.a0_2 readLevels, int i) {
        this.kind = 2;
        this.first = derivedState;
        this.second = nesting;
        this.third = readLevels;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) this.first;
                AppColors colorScheme = (AppColors) this.second;
                androidx.compose.foundation.lazy.LazyListScope lazyRowScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                lazyRowScope.getClass();
                // An empty list gets one placeholder built by MusicControlLambda with variant 14,
                // and no keyed items.
                if (!arrayList.isEmpty()) {
                    int size = arrayList.size();
                    // Kinds 0 and 1 differ in the ItemKeyLambda variant (1 versus 4) and in the
                    // final LyricLineContent argument (0 versus 1).
                    ItemKeyLambda itemKey = new ItemKeyLambda(1, arrayList);
                    Function1 callback = (Function1) this.third;
                    LyricLineContent lyricLineContent = new LyricLineContent(arrayList, arrayList, this.index, colorScheme, callback, 0);
                    p0.c_2 content = new p0.c_2(-632812321, lyricLineContent, true);
                    u.i_2.b(lazyRowScope, size, itemKey, content);
                } else {
                    MusicControlLambda musicControlLambda = new MusicControlLambda(colorScheme, 14);
                    p0.c_2 emptyContent = new p0.c_2(-1430878025, musicControlLambda, true);
                    u.i_2.a(lazyRowScope, emptyContent);
                    break;
                }
                break;
            case 1:
                ArrayList arrayList2 = (ArrayList) this.first;
                int i = this.index;
                AppColors colorScheme2 = (AppColors) this.second;
                Function1 callback2 = (Function1) this.third;
                androidx.compose.foundation.lazy.LazyListScope lazyRowScope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                lazyRowScope2.getClass();
                // There is no empty check here: with an empty list, u.i_2.b simply receives a size
                // of 0.
                int size2 = arrayList2.size();
                ItemKeyLambda itemKey2 = new ItemKeyLambda(4, arrayList2);
                LyricLineContent lyricLineContent2 = new LyricLineContent(arrayList2, arrayList2, i, colorScheme2, callback2, 1);
                p0.c_2 content2 = new p0.c_2(-632812321, lyricLineContent2, true);
                u.i_2.b(lazyRowScope2, size2, itemKey2, content2);
                break;
            default:
                // Reading the derived state from inside its own calculation is reported through
                // a5.a_2.l, and null is returned instead of Unit.
                if (obj == ((h0.f0_2) this.first)) {
                    a5.a_2.l("A derived state calculation cannot read itself");
                    return null;
                } else {
                    if (obj instanceof r0.v_2) {
                        int level = this.index;
                        p0.d_2 nesting = (p0.d_2) this.second;
                        l.a0_2 readLevels = (l.a0_2) this.third;
                        // Example: nesting.a = 5 and level 2 give a depth of 3. If readLevels
                        // already holds 1 for obj, 1 is stored again. If d returns a negative
                        // slot, the missing value counts as Integer.MAX_VALUE, so 3 is stored.
                        int depth = nesting.a - level;
                        int slot = readLevels.d(obj);
                        readLevels.h(Math.min(depth, slot >= 0 ? readLevels.c[slot] : Integer.MAX_VALUE), obj);
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
