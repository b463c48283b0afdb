/*
 * Renders one playback queue entry of a lazy list as a clickable card, reading the item from
 * $items by the index argument. The row at index 0 is highlighted with a translucent green fill
 * and a green border, and other rows use the plain card colour and no border. The click action is
 * an IndexSelectAction built from the callback and the index, and it is remembered until either of
 * them changes.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import app.animation.CardColors;
import app.animation.Cards;
import app.border.Borders;
import app.composition.ComposableLambdas;
import kotlin.Unit;
import app.functions.Callback;
import app.functions.ClickAction;
import kotlin.jvm.functions.Function4;
import app.graphics.Colors;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import app.music.sync.Composer;
import app.music.sync.EmptyMarker;
import app.music.sync.EmptyState;
import app.playback2.PlaybackQueueItem;
import app.shapes.Shapes;

import java.util.List;

public final class MusicItemRow implements Function4 {
    public final List $items;
    public final AppColors $colors;
    public final Callback $onItemClick;

    public MusicItemRow(List list, Callback callback, AppColors appColors) {
        this.$items = list;
        this.$onItemClick = callback;
        this.$colors = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AppColors appColors = this.$colors;
        long green = appColors.green;
        LazyItemScope columnScope = (LazyItemScope) obj;
        int intValue = (Integer) obj2;
        Composer paramComposer = (Composer) obj3;
        int itemKey$foundation_release = (Integer) obj4;
        columnScope.getClass();
        // If bits 4 and 5 are unset, they are filled from changedInt on the index: 0b100000 when
        // it changed and 0b10000 when it did not.
        if ((itemKey$foundation_release & 0b110000) == 0) {
            itemKey$foundation_release = itemKey$foundation_release | (paramComposer.changedInt(intValue) ? 0b100000 : 0b10000);
        }
        // The second argument is false only when bits 0, 4 and 7 equal 0b10010000, meaning an
        // unchanged index with bit 7 set and bit 0 clear.
        if (paramComposer.shouldExecute(itemKey$foundation_release & 0b1, (itemKey$foundation_release & 0b10010001) != 0b10010000)) {
            // List.get throws IndexOutOfBoundsException if the index is outside $items.
            PlaybackQueueItem song = (PlaybackQueueItem) this.$items.get(intValue);
            // The first row is the one currently highlighted
            boolean z = intValue == 0;

            Modifier fillElement = androidx.compose.foundation.layout.b_2.a;
            Callback callback = this.$onItemClick;
            Object empty = EmptyMarker.EMPTY;
            // The index counts as changed when bits 4 to 6 read 0b010, which is the 0b100000 value
            // that changedInt sets. This forces a new IndexSelectAction for that row.
            boolean changed = paramComposer.changed(callback) | ((itemKey$foundation_release & 0b1110000) == 0b100000);
            Object cached = paramComposer.rememberedValue();
            if (changed || cached == empty) {
                cached = new IndexSelectAction(callback, intValue);
                paramComposer.updateRememberedValue(cached);
            }
            Modifier modifier = androidx.compose.foundation.a_2.d(fillElement, false, null, (ClickAction) cached, 7);
            // The highlighted row uses green at alpha 0.16 and the others use appColors.card.
            CardColors contentColors = Cards.cardColors(z ? Colors.withAlpha(0.16F, green) : appColors.card, paramComposer);

            // The highlight border is 0.82 wide in green at alpha 0.48, with null for other rows.
            // The body lambda, remembered under key -1371715938, draws NowPlayingContent with the
            // highlight flag.
            Cards.card(modifier, Shapes.rounded(14.76F), contentColors, null,
                    z ? Borders.stroke(0.82F, Colors.withAlpha(0.48F, green)) : null,
                    ComposableLambdas.rememberLambda(-1371715938, new NowPlayingContent(song, appColors, z), paramComposer),
                    paramComposer, 196608, 8);
        } else {
            paramComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
