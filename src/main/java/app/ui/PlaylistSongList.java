/*
 * Renders one Song row of a lazy list by index, with a liked marker and three remembered click
 * actions. flags picks one of two bodies that differ only in the replace-group key and in the
 * codes given to DeferredActionRunner: 0, 1 and 2 in the first, 6, 7 and 8 in the second. Both
 * bodies add change bits for the scope and the index, skip when neither changed, test whether the
 * song's id is in likedSongIds, and pass everything to PlayerScreen.SongRowContainer.
 */
package app.ui;

import app.codec.MusicUiState;
import app.codec.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.functions.ClickAction;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.music.sync.Composer;
import app.music.sync.EmptyMarker;
import app.music.sync.EmptyState;

import java.util.ArrayList;

/**
 * Lambda is constructed with arity 4, matching the scope, index, composer and flags arguments.
 */
public final class PlaylistSongList extends Lambda implements Function4 {
    public final ArrayList<Song> $songs;
    public final AppColors $colors;
    public final MusicUiState $uiState;
    public final Function1 $onSongClick;
    public final Function1 $onRemoveClick;
	/**
	 * Selects the branch: 0 runs the first body and any other value runs the second.
	 */
	public final int flags;

    public PlaylistSongList(ArrayList arrayList, AppColors appColors, MusicUiState musicUiState, Function1 callback, Function1 callback2, int i) {
        super(4);
		this.flags = i;
        this.$songs = arrayList;
        this.$colors = appColors;
        this.$uiState = musicUiState;
        this.$onSongClick = callback;
        this.$onRemoveClick = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.flags) {
            case 0: {
                LazyItemScope columnScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer paramComposer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int flags = intValue2;
                // If bits 1 and 2 are unset, they are filled from changed(columnScope): 0b100 when
                // it changed and 0b010 when it did not.
                if ((flags & 0b110) == 0) {
                    flags |= paramComposer.changed(columnScope) ? 0b100 : 0b0010;
                }
                // Bits 4 and 5 are filled the same way from the index: 0b100000 when it changed
                // and 0b10000 when it did not.
                if ((flags & 0b110000) == 0) {
                    flags |= paramComposer.changedInt(intValue) ? 0b100000 : 0b10000;
                }
                // Skips only when bits 0, 1, 4 and 7 read 0b10010010 and the composer is skipping.
                // For example, incoming flags 0 become 0b10010 after an unchanged scope and index,
                // bit 7 stays clear, and the row is drawn.
                if ((flags & 0b10010011) == 0b10010010 && paramComposer.getSkipping()) {
                    paramComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // ArrayList.get throws IndexOutOfBoundsException when the index is outside $songs.
                Song song = (Song) this.$songs.get(intValue);
                // The group is started only after the skip check, so the early return needs no
                // end. This path closes it with end(false) after the row.
                paramComposer.startReplaceGroup(1588402777);
                // The liked marker is true when song.id is found in likedSongIds.
                boolean contains = this.$uiState.likedSongIds.contains(song.id);

                Function1 callback = this.$onSongClick;
                Object empty = EmptyMarker.EMPTY;
                // Each action is rebuilt when its callback or the song changed. The three
                // remembered slots are read in a fixed order, so reordering these blocks would
                // pair cached values with the wrong action.
                boolean changed = paramComposer.changed(callback) | paramComposer.changed(song);
                Object cached = paramComposer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new DeferredActionRunner(callback, song, 0);
                    paramComposer.updateRememberedValue(cached);
                }
                ClickAction itemClick = (ClickAction) cached;

                Function1 callback2 = this.$onRemoveClick;
                changed = paramComposer.changed(callback2) | paramComposer.changed(song);
                cached = paramComposer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new DeferredActionRunner(callback2, song, 1);
                    paramComposer.updateRememberedValue(cached);
                }
                ClickAction removeClick = (ClickAction) cached;

                // The third action is also built from $onSongClick, with code 2.
                Function1 callback3 = this.$onSongClick;
                changed = paramComposer.changed(callback3) | paramComposer.changed(song);
                cached = paramComposer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new DeferredActionRunner(callback3, song, 2);
                    paramComposer.updateRememberedValue(cached);
                }
                ClickAction moreClick = (ClickAction) cached;

                // All three actions and the liked flag go to SongRowContainer with change flags 0.
                PlayerScreen.SongRowContainer(song, this.$colors, contains, itemClick, removeClick, moreClick, paramComposer, 0);
                paramComposer.end(false);
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope columnScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer paramComposer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int flags = intValue2;
                if ((flags & 0b110) == 0) {
                    flags |= paramComposer.changed(columnScope) ? 0b100 : 0b0010;
                }
                if ((flags & 0b110000) == 0) {
                    flags |= paramComposer.changedInt(intValue) ? 0b100000 : 0b10000;
                }
                if ((flags & 0b10010011) == 0b10010010 && paramComposer.getSkipping()) {
                    paramComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Song song = (Song) this.$songs.get(intValue);
                // The second body differs only in this group key and in the codes 6, 7 and 8 used
                // below.
                paramComposer.startReplaceGroup(1134784868);
                boolean contains = this.$uiState.likedSongIds.contains(song.id);

                Function1 callback = this.$onSongClick;
                Object empty = EmptyMarker.EMPTY;
                boolean changed = paramComposer.changed(callback) | paramComposer.changed(song);
                Object cached = paramComposer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new DeferredActionRunner(callback, song, 6);
                    paramComposer.updateRememberedValue(cached);
                }
                ClickAction itemClick = (ClickAction) cached;

                Function1 callback2 = this.$onRemoveClick;
                changed = paramComposer.changed(callback2) | paramComposer.changed(song);
                cached = paramComposer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new DeferredActionRunner(callback2, song, 7);
                    paramComposer.updateRememberedValue(cached);
                }
                ClickAction removeClick = (ClickAction) cached;

                // As in the first body, the third action reuses $onSongClick, here with code 8.
                Function1 callback3 = this.$onSongClick;
                changed = paramComposer.changed(callback3) | paramComposer.changed(song);
                cached = paramComposer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new DeferredActionRunner(callback3, song, 8);
                    paramComposer.updateRememberedValue(cached);
                }
                ClickAction moreClick = (ClickAction) cached;

                PlayerScreen.SongRowContainer(song, this.$colors, contains, itemClick, removeClick, moreClick, paramComposer, 0);
                paramComposer.end(false);
                return Unit.INSTANCE;
            }
        }
    }
}
