/*
 * Composable wrapper that forwards its captured state, colors and three callbacks to one of three
 * PlayerScreen functions chosen by branch: 0 calls showMineSection, 1 calls HallHeader and any
 * other value calls SectionCard. In each branch the incoming changed flags are only null-checked,
 * and h0.y_2.y(9) supplies the flags passed on.
 */
package app.ui;

import app.codec.MusicUiState;

public final class ScreenLambda implements x4.p_2 {
   public final int branch;
   public final MusicUiState state;
   public final AppColors owner;
   public final x4.l_2 first;
   public final x4.l_2 second;
   public final x4.l_2 third;

   /**
    * changed is accepted but not stored. The callbacks are forwarded in the order first, second,
    * third, so their roles are set by the target function.
    */
   public ScreenLambda(MusicUiState state, AppColors owner, x4.l_2 first, x4.l_2 second, x4.l_2 third, int changed, int branch) {
      this.branch = branch;
      this.state = state;
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object d(Object value, Object changed) {
      switch (this.branch) {
         case 0: {
            h0.r_2 composer = (h0.r_2)value;
            ((Integer)changed).getClass();
            int flags = h0.y_2.y(9);
            PlayerScreen.showMineSection(this.state, this.owner, this.first, this.second, this.third, composer, flags);
            break;
         }
         case 1: {
            h0.r_2 composer = (h0.r_2)value;
            ((Integer)changed).getClass();
            int flags = h0.y_2.y(9);
            PlayerScreen.HallHeader(this.state, this.owner, this.first, this.second, this.third, composer, flags);
            break;
         }
         default: {
            h0.r_2 composer = (h0.r_2)value;
            ((Integer)changed).getClass();
            int flags = h0.y_2.y(9);
            PlayerScreen.SectionCard(this.state, this.owner, this.first, this.second, this.third, composer, flags);
            break;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
