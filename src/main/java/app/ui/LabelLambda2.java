/*
 * Holds a label, colors, width and flags so the composer can later rerun PlayerScreen.loadCover as
 * a two-argument function with the same captured values.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;

public final class LabelLambda2 implements Function2 {
   public final String label;
   public final AppColors item;
   public final int width;
   public final int flags;

   public LabelLambda2(String label, AppColors item, int width, int flags) {
      this.label = label;
      this.item = item;
      this.width = width;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer) arg1;
      ((Integer) arg2).getClass();
      // The incoming int is only checked to be an Integer; the flags passed on are the stored
      // flags with bit 0 forced on (4 becomes 5), then mapped by updateChangedFlags.
      int changed = ComposeHelper.updateChangedFlags(flags | 1);
      PlayerScreen.loadCover(label, item, width, composer, changed);
      return Unit.INSTANCE;
   }
}
