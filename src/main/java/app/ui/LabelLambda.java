/*
 * Four-argument callback whose branch picks between two text renderers and a typeface resolver.
 * Branch 0 draws the incoming string in the muted color. Branch 1 draws one of two fixed labels in
 * the onAccent color, chosen by a boolean. Any other branch resolves a Typeface through the
 * resolver held by the owner paragraph.
 */
package app.ui;

import android.graphics.Typeface;

public final class LabelLambda implements x4.r_2 {
   public final int branch;
   public final Object owner;

   public LabelLambda(int branch, Object owner) {
      this.branch = branch;
      this.owner = owner;
   }

   @Override
   public final Object i(Object first, Object second, Object third, Object fourth) {
      switch (this.branch) {
         case 0: {
            AppColors colors = (AppColors)this.owner;
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope)first;
            String text = (String)second;
            h0.r_2 composer = (h0.r_2)third;
            int changed = (Integer)fourth;
            scope.getClass();
            text.getClass();
            // The flags passed on are changed >> 3 & 14. For example, changed 48 gives 48 >> 3 =
            // 6, and 6 & 14 = 6.
            e0.z3_2.b(text, null, colors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, changed >> 3 & 14, 0, 131066);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            AppColors colors = (AppColors)this.owner;
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope)first;
            // A null second argument throws NullPointerException on unboxing before any label is
            // chosen.
            boolean searching = (Boolean)second;
            h0.r_2 composer = (h0.r_2)third;
            Integer changed = (Integer)fourth;
            scope.getClass();
            String label;
            if (searching) {
               label = "\u6b63\u5728\u641c\u7d22";
            } else {
               label = "\u641c\u7d22\u771f\u5b9e\u97f3\u4e50";
            }

            // Passes 0 where branch 0 passes shifted flags, so the incoming changed value is not
            // used in this branch.
            e0.z3_2.b(label, null, colors.onAccent, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            k2.c_2 paragraph = (k2.c_2)this.owner;
            g2.p_2 family = (g2.p_2)first;
            androidx.compose.ui.text.font.FontWeight weight = (androidx.compose.ui.text.font.FontWeight)second;
            g2.i_2 style = (g2.i_2)third;
            g2.j_2 synthesis = (g2.j_2)fourth;
            g2.d_2 resolver = paragraph.e;
            int styleValue = style.a;
            int synthesisValue = synthesis.a;
            // The font style and synthesis wrappers are unpacked to their int field a before the
            // resolver call.
            g2.r_2 result = ((g2.e_2)resolver).b(family, weight, styleValue, synthesisValue);
            Typeface typeface;
            // When the result is not a g2.r_2, it is wrapped in a new c1.b_2 chained to the
            // previous paragraph.j and stored back in j, and that wrapper's f supplies the
            // typeface. Otherwise the result's d is used. Either way, getClass makes a null value
            // throw before the cast.
            if (!(result instanceof g2.r_2)) {
               Object resolved = (paragraph.j = new c1.b_2(result, paragraph.j)).f;
               resolved.getClass();
               typeface = (Typeface)resolved;
            } else {
               Object resolved = result.d;
               resolved.getClass();
               typeface = (Typeface)resolved;
            }
            return typeface;
         }
      }
   }
}
