/*
 * Holds one composable call and replays it when invoked with a Composer and an Integer, returning
 * Unit. The kind field picks the call: 0 draws PlayerScreen.showCover for a song with colours, 1
 * and 2 wrap content in one or several ProvidedValue entries through ComposeHelper, and any other
 * kind invokes a stored ComposableLambda with the stored argument. The constructors set the fields
 * and invoke only reads them, so one instance can be replayed each time the group recomposes.
 */
package app.ui;

import app.codec.SongDetail;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;

public final class DeferredComposable implements Function2 {
    public final int kind;
    public final Object argument;
    public final int flags;
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer paramComposer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                SongDetail song = (SongDetail) this.target;
                AppColors appColors = (AppColors) this.argument;
                // Case 0 always passes updateChangedFlags(393) as the change flags, and hands the
                // stored flags to showCover as its separate third argument.
                int i2 = ComposeHelper.updateChangedFlags(393);
                PlayerScreen.showCover(song, appColors, this.flags, paramComposer, i2);
                break;
            case 1:
                ProvidedValue slot = (ProvidedValue) this.target;
                Function2 function2 = (Function2) this.argument;
                int i3 = this.flags;
                // Bit 0 is set before normalising. For example, stored flags 0 become
                // updateChangedFlags(1).
                ComposeHelper.provide(slot, function2, paramComposer, ComposeHelper.updateChangedFlags(i3 | 0b1));
                break;
            case 2:
                ProvidedValue[] slots = (ProvidedValue[]) this.target;
                Function2 content = (Function2) this.argument;
                int i4 = this.flags;
                ComposeHelper.provideAll(slots, content, paramComposer, ComposeHelper.updateChangedFlags(i4 | 0b1));
                break;
            default:
                ComposableLambda composition = (ComposableLambda) this.target;
                // Unlike cases 1 and 2, bit 0 is ORed in after updateChangedFlags, so it is set in
                // the result whatever that helper returns.
                int i5 = ComposeHelper.updateChangedFlags(this.flags) | 0b1;
                composition.invoke(this.argument, paramComposer, i5);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a kind 0 instance for showCover. The fourth int is not read.
     */
    public DeferredComposable(SongDetail song, AppColors appColors, int i, int i2) {
        this.kind = 0;
        this.target = song;
        this.argument = appColors;
        this.flags = i;
    }

    /**
     * i2 becomes the kind and i the flags. The types that obj and obj2 must have depend on that
     * kind, and a wrong pairing fails with ClassCastException only when invoke runs.
     */
    public DeferredComposable(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.flags = i;
    }
}
