/*
 * Stores a song detail, colors, a long position, a click callback and flags so the composer can
 * call PlayerScreen.LyricLines again as a two-argument function.
 */
package app.ui;

import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import app.codec.SongDetail;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;

/**
 * Restart body for LyricLines that replays the captured arguments with recomputed change flags.
 */
public final class TrackItemLambda implements Function2 {
   public final SongDetail playlist;
   public final AppColors item;
   public final long position;
   public final Callback onClick;
   public final int flags;

   public TrackItemLambda(SongDetail playlist, AppColors item, long position, Callback onClick, int flags) {
      this.playlist = playlist;
      this.item = item;
      this.position = position;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer) arg1;
      ((Integer) arg2).getClass();
      // The incoming int is only checked to be an Integer; the flags passed on are the stored
      // flags with bit 0 forced on, so 6 becomes 7 before updateChangedFlags maps it.
      int changed = ComposeHelper.updateChangedFlags(flags | 1);
      PlayerScreen.LyricLines(playlist, item, position, onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
