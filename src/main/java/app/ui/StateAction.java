/*
 * Packs many small UI callbacks into one class. The variant field chooses the behaviour in run,
 * and the three Object fields hold that behaviour's inputs, cast according to the variant. Several
 * variants pass a chosen value to a callback and then set a Boolean state to false. Others store a
 * playlist, pick a song, turn a hero-card swipe into new index state, swap composer state around a
 * block, or build a list of anchors from a lazy list. a() just returns run(), so both interfaces
 * behave the same.
 */
package app.ui;

import app.codec.HeroCardSwipeState;
import app.codec.LineChoice;
import app.codec.MusicPlaylist;
import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.Song;
import app.codec.SongDetail;
import app.codec.SwipeDirection;
import app.music.sync.Composer;
import androidx.compose.runtime.CompositionContext;
import app.music.sync.ItemKey;
import app.music.sync.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import anchor.ListAnchor;
import app.ui.util.CollectionUtils;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import functions.Callback;
import functions.ClickAction;
import snapshot.PagedItemSource;
import snapshot.SnapshotHolder;
import snapshot.SnapshotState;
import stack.NodeStack;

import java.util.List;

public final class StateAction implements x4.a_2 {
    public final int variant;
    public final Object argument2;
    public final Object argument1;
    public final Object argument0;

    /**
     * Used for variant 8: the composer, snapshot state and composition context go into argument0,
     * argument1 and argument2, which is the order case 8 casts them in.
     */
    public StateAction(Composer composer, SnapshotState snapshotState, CompositionContext compositionContext, RecomposeScope recomposeScope) {
        this.variant = 8;
        this.argument0 = composer;
        this.argument1 = snapshotState;
        this.argument2 = compositionContext;
    }

    @Override
    public final Object a() {
        return run();
    }

    @Override // functions.ClickAction
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variants 0, 3 and 6 share one pattern: the callback gets the chosen value first, and
            // only then is the flag in argument2 set to false.
            case 0:
                ((kotlin.jvm.functions.Function1) this.argument0).invoke((Quality) this.argument1);
                ((MutableState) this.argument2).setValue(Boolean.FALSE);
                return unit;
            // The playlist in argument0 is written into the state in argument2, and the state in
            // argument1 is cleared to null in the same call.
            case 1:
                ((MutableState) this.argument2).setValue((MusicPlaylist) this.argument0);
                ((MutableState) this.argument1).setValue(null);
                return unit;
            case 2:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.argument0;
                // A null callback is allowed: the text is then simply not delivered, but the flag
                // is still set to false and the text state is still cleared.
                if (callback != null) {
                    // The text is read before argument2 is reset to an empty string, so the
                    // callback receives what was typed.
                    String str = (String) ((MutableState) this.argument2).getValue();
                    callback.invoke(str);
                }
                ((MutableState) this.argument1).setValue(Boolean.FALSE);
                ((MutableState) this.argument2).setValue("");
                return unit;
            case 3:
                ((kotlin.jvm.functions.Function1) this.argument0).invoke((LineChoice) this.argument1);
                ((MutableState) this.argument2).setValue(Boolean.FALSE);
                return unit;
            case 4:
                ((kotlin.jvm.functions.Function1) this.argument0).invoke((MusicPlaylist) this.argument1);
                ((ClickAction) this.argument2).run();
                return unit;
            case 5:
                SongDetail songDetail = (SongDetail) this.argument1;
                // The song inside the detail takes priority. The standalone Song in argument2 is
                // the fallback, and when both are null the callback is not called.
                Song song = songDetail != null ? songDetail.song : null;
                kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) this.argument0;
                if (song != null) {
                    callback2.invoke(song);
                    return unit;
                }
                Song song2 = (Song) this.argument2;
                if (song2 != null) {
                    callback2.invoke(song2);
                    return unit;
                }
                return unit;
            case 6:
                ((kotlin.jvm.functions.Function1) this.argument0).invoke((MusicSource) this.argument1);
                ((MutableState) this.argument2).setValue(Boolean.FALSE);
                return unit;
            case 7:
                List list = (List) this.argument0;
                MutableState lazyValue = (MutableState) this.argument1;
                MutableState lazyValue2 = (MutableState) this.argument2;
                // The horizontal offset in argument2 decides the direction: below -80 is LEFT,
                // above 80 is RIGHT, and anything else is no swipe. For example, -100 gives LEFT,
                // 120 gives RIGHT, and 50 gives null, which leaves the card state untouched.
                SwipeDirection swipeDirection = ((Number) lazyValue2.getValue()).floatValue() < -80.0f ? SwipeDirection.LEFT : ((Number) lazyValue2.getValue()).floatValue() > 80.0f ? SwipeDirection.RIGHT : null;
                if (swipeDirection != null) {
                    HeroCardSwipeState heroCardSwipeState = (HeroCardSwipeState) lazyValue.getValue();
                    int size = list.size();
                    Integer num = 0;
                    Integer num2 = 1;
                    heroCardSwipeState.getClass();
                    // With an empty list, no index can be valid, so the state is rebuilt through
                    // copy without any index values.
                    if (size <= 0) {
                        heroCardSwipeState = HeroCardSwipeState.copy(heroCardSwipeState, null, null, null, null, null, null, 30);
                    } else {
                        int ordinal = swipeDirection.ordinal();
                        if (ordinal == 0) {
                            Integer num3 = heroCardSwipeState.visiblePlaylistIndex;
                            // On a LEFT swipe with no visible playlist, the start is
                            // playerLeftExitIndex (or 0), clamped into 0..size-1. For example,
                            // exit index 7 with 5 playlists gives 4.
                            if (num3 == null) {
                                Integer num4 = heroCardSwipeState.playerLeftExitIndex;
                                int intValue = ComposeUtilsKt.coerceInInt(num4 != null ? num4.intValue() : 0, 0, size - 1);
                                heroCardSwipeState = HeroCardSwipeState.copy(heroCardSwipeState, Integer.valueOf(intValue), null, null, null, Integer.valueOf(intValue), null, 6);
                            } else {
                                int intValue2 = num3.intValue() + 1;
                                // Moving past the last playlist resets through copy with no
                                // values. For example, with 3 playlists and visible index 2, the
                                // next index is 3 and the state is reset.
                                if (intValue2 >= size) {
                                    heroCardSwipeState = HeroCardSwipeState.copy(heroCardSwipeState, null, null, null, null, null, null, 31);
                                } else {
                                    Integer num5 = heroCardSwipeState.lastPlaylistFromIndex;
                                    Integer num6 = heroCardSwipeState.lastPlaylistToIndex;
                                    // Moving from 0 to 1 right after a recorded 1-to-0 move is
                                    // handled apart from other moves. copy then gets the values 1
                                    // and 0 instead of new indices; in every other case it gets
                                    // the old and new index.
                                    if (num3.intValue() != 0 || intValue2 != 1 || num5 == null || num5.intValue() != 1 || num6 == null || num6.intValue() != 0) {
                                        heroCardSwipeState = HeroCardSwipeState.copy(heroCardSwipeState, Integer.valueOf(intValue2), null, null, num3, Integer.valueOf(intValue2), null, 6);
                                    } else {
                                        heroCardSwipeState = HeroCardSwipeState.copy(heroCardSwipeState, null, num2, num, null, null, null, 24);
                                    }
                                }
                            }
                        } else if (ordinal == 1) {
                            Integer num7 = heroCardSwipeState.visiblePlaylistIndex;
                            if (num7 == null) {
                                Integer num8 = heroCardSwipeState.playerRightExitIndex;
                                // On a RIGHT swipe with no visible playlist, a stored right exit
                                // index is clamped into range and used. Without one, the state
                                // only gets the message that the start has been reached.
                                if (num8 != null) {
                                    int intValue3 = ComposeUtilsKt.coerceInInt(num8.intValue(), 0, size - 1);
                                    heroCardSwipeState = HeroCardSwipeState.copy(heroCardSwipeState, Integer.valueOf(intValue3), null, null, null, Integer.valueOf(intValue3), null, 6);
                                } else {
                                    heroCardSwipeState = HeroCardSwipeState.copy(heroCardSwipeState, null, null, null, null, null, "您已回到初始点", 31);
                                }
                            } else {
                                int intValue4 = num7.intValue() - 1;
                                // Going back from index 0 gives -1, which is out of range, so copy
                                // gets 0 and the start-reached message instead of an index.
                                if (intValue4 < 0) {
                                    heroCardSwipeState = HeroCardSwipeState.copy(heroCardSwipeState, null, num, null, null, null, "您已回到初始点", 24);
                                } else {
                                    Integer num9 = heroCardSwipeState.lastPlaylistFromIndex;
                                    Integer num10 = heroCardSwipeState.lastPlaylistToIndex;
                                    // This mirrors the LEFT case: a 1-to-0 move right after a
                                    // recorded 0-to-1 move also goes to copy with the values 1 and
                                    // 0.
                                    if (num7.intValue() != 1 || intValue4 != 0 || num9 == null || num9.intValue() != 0 || num10 == null || num10.intValue() != 1) {
                                        heroCardSwipeState = HeroCardSwipeState.copy(heroCardSwipeState, Integer.valueOf(intValue4), null, null, num7, Integer.valueOf(intValue4), null, 6);
                                    } else {
                                        heroCardSwipeState = HeroCardSwipeState.copy(heroCardSwipeState, null, num2, num, null, null, null, 24);
                                    }
                                }
                            }
                        } else {
                            // Only the first two ordinals of SwipeDirection are handled; any other
                            // ordinal throws.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The card state is written only when a direction was detected. An empty list
                    // still writes the rebuilt state.
                    lazyValue.setValue(heroCardSwipeState);
                }
                // The offset goes back to 0 in every case, whether or not the swipe counted, so
                // the next drag starts from rest.
                lazyValue2.setValue(Float.valueOf(0.0f));
                return unit;
            case 8:
                Composer composer = (Composer) this.argument0;
                SnapshotState snapshotState = (SnapshotState) this.argument1;
                CompositionContext compositionContext = (CompositionContext) this.argument2;
                // Each field swapped here is saved first and restored in its own finally block,
                // innermost first. However the block is left, the composer gets back its snapshot
                // state, composition context, group and node stacks, and applying flag.
                SnapshotHolder snapshotHolder = composer.snapshotHolder;
                SnapshotState snapshotState2 = snapshotHolder.state;
                try {
                    snapshotHolder.state = snapshotState;
                    CompositionContext compositionContext2 = composer.compositionContext;
                    int[] iArr = composer.groupStack;
                    NodeStack nodeStack = composer.nodeStack;
                    composer.groupStack = null;
                    composer.nodeStack = null;
                    try {
                        composer.compositionContext = compositionContext;
                        boolean z = snapshotHolder.applying;
                        try {
                            snapshotHolder.applying = false;
                            // Always fails with a NullPointerException
                            throw null;
                        } finally {
                            snapshotHolder.applying = z;
                        }
                    } finally {
                        composer.compositionContext = compositionContext2;
                        composer.groupStack = iArr;
                        composer.nodeStack = nodeStack;
                    }
                } finally {
                    snapshotHolder.state = snapshotState2;
                }
            default:
                ItemKey itemKey = (ItemKey) this.argument0;
                LazyListState lazyListState = (LazyListState) this.argument1;
                PagedItemSource pagedItemSource = (PagedItemSource) this.argument2;
                // With a key, the list scrolls by the gap between that item's index and the first
                // visible index. For example, item 12 with index 4 visible first scrolls by 8.
                // Without a key there is no scroll.
                if (itemKey != null) {
                    lazyListState.scrollBy(lazyListState.indexOf(itemKey) - lazyListState.firstVisibleIndex);
                }
                int i = lazyListState.firstVisibleIndex;
                List layoutOffsets = ComposeUtilsKt.collectLayoutOffsets(lazyListState, null, i, null);
                ListAnchor listAnchor = (ListAnchor) CollectionUtils.first(layoutOffsets);
                // The index of the first layout anchor, or null when the list of offsets is empty;
                // it is passed to loadAfter either way.
                Integer valueOf = listAnchor != null ? listAnchor.index : null;
                List loadAfter = pagedItemSource.loadAfter(valueOf);
                // When both an index and loaded anchors exist, the first loaded anchor is replaced
                // by one with a null key at that index. For example, [A, B, C] at index 5 becomes
                // [(null, 5), B, C].
                if (valueOf != null && !loadAfter.isEmpty()) {
                    ListAnchor listAnchor2 = (ListAnchor) CollectionUtils.last(loadAfter);
                    List drop = CollectionUtils.drop(loadAfter, 1);
                    listAnchor2.getClass();
                    loadAfter = CollectionUtils.concat(ComposeUtilsKt.singletonListOf(new ListAnchor(null, valueOf)), drop);
                }
                // The result is the layout offsets followed by the adjusted loaded anchors.
                return CollectionUtils.concat(layoutOffsets, loadAfter);
        }
    }

    /**
     * Used for variant 5: the callback goes into argument0, the detail into argument1 and the
     * fallback song into argument2.
     */
    public StateAction(SongDetail songDetail, kotlin.jvm.functions.Function1 callback, Song song) {
        this.variant = 5;
        this.argument1 = songDetail;
        this.argument0 = callback;
        this.argument2 = song;
    }

    /**
     * The order is swapped here: the second parameter is stored in argument2 and the third in
     * argument1. Callers using this constructor must pass the states in that order.
     */
    public StateAction(Object obj, MutableState lazyValue, MutableState lazyValue2, int i) {
        this.variant = i;
        this.argument0 = obj;
        this.argument2 = lazyValue;
        this.argument1 = lazyValue2;
    }

    /**
     * The general form: the arguments land in argument0, argument1 and argument2 in the order
     * given, and the caller picks the variant.
     */
    public StateAction(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.argument0 = obj;
        this.argument1 = obj2;
        this.argument2 = obj3;
    }
}
