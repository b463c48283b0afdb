/*
 * Composable body for a search card, in two forms chosen by the constructor. The four-argument
 * constructor sets branch 0, where d emits by hand an outer layout node holding an inner node and
 * then a search button. The inner node holds a glyph and a text field bound to state.keyword, with
 * onQueryChange wired to the field. The button calls onSearch and is disabled while
 * state.isSearching is set. The five-argument constructor sets branch 1, where d instead calls
 * PlayerScreen.drawSearchCard with the same four captured values.
 */
package app.ui;

import app.codec.MusicUiState;

public final class PanelLambda implements x4.p_2 {
   public final int branch;
   public final MusicUiState state;
   public final AppColors colors;
   public final x4.a_2 onSearch;
   public final x4.l_2 onQueryChange;

   public PanelLambda(MusicUiState state, AppColors colors, x4.a_2 onSearch, x4.l_2 onQueryChange) {
      this.branch = 0;
      this.state = state;
      this.colors = colors;
      this.onSearch = onSearch;
      this.onQueryChange = onQueryChange;
   }

   @Override
   public final Object d(Object first, Object second) {
      int branch = this.branch;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (branch) {
         case 0: {
            h0.r_2 composer = (h0.r_2)first;
            int changed = (Integer)second;
            // composer.T receives bit 0 of changed and whether the low two bits differ from 2.
            // When it returns false, the whole body is skipped through composer.W. For example,
            // changed 2 passes 0 and false.
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
               androidx.compose.ui.Modifier cardModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.g(modifier, 13.12F), o.e_2.n(280, 0, o.y_2.a, 2), 2);
               androidx.compose.foundation.layout.Arrangement.Vertical arrangement = t.j_2.a;
               androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.r_2.a(new t.g_2(9.84F), t0.c_2.p, composer, 0);
               int columnHash = Long.hashCode(composer.T);
               androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier columnModifier = t0.a_2.c(composer, cardModifier);
               s1.h.c.getClass();
               s1.y_2 nodeFactory = s1.g_2.b;
               // Each node is opened with e0, followed by k(nodeFactory) when composer.S is set
               // and by o0() otherwise. The w calls then store the policy, locals and modifier
               // through the s1.g_2 setters, in the same order for both nodes.
               composer.e0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               s1.f_2 setMeasurePolicy = s1.g_2.e;
               h0.y_2.w(composer, columnPolicy, setMeasurePolicy);
               s1.f_2 setLocalMap = s1.g_2.d;
               h0.y_2.w(composer, columnLocals, setLocalMap);
               s1.f_2 setCompositeHash = s1.g_2.f;
               // The composite hash is written only when composer.S is set or the stored value Q()
               // differs from columnHash, so an unchanged hash is not rewritten on later passes.
               if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), columnHash)) {
                  b0.e_2.m(columnHash, composer, columnHash, setCompositeHash);
               }

               s1.f_2 setModifier = s1.g_2.c;
               h0.y_2.w(composer, columnModifier, setModifier);
               androidx.compose.ui.Alignment.Vertical verticalAlignment = t0.c_2.n;
               androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.j0_2.a(new t.g_2(8.2F), verticalAlignment, composer, 48);
               int rowHash = Long.hashCode(composer.T);
               androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier rowModifier = t0.a_2.c(composer, modifier);
               composer.e0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               h0.y_2.w(composer, rowPolicy, setMeasurePolicy);
               h0.y_2.w(composer, rowLocals, setLocalMap);
               if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), rowHash)) {
                  b0.e_2.m(rowHash, composer, rowHash, setCompositeHash);
               }

               h0.y_2.w(composer, rowModifier, setModifier);
               AppColors colors = this.colors;
               e0.z3_2.b("\u2315", null, colors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography)composer.consume(e0.c4_2.a)).getHeadlineSmall(), composer, 6, 0, 65530);
               MusicUiState state = this.state;
               String query = state.keyword;
               androidx.compose.ui.Modifier fieldModifier = t.l0_2.a(1.0F);
               // The field receives the current keyword and the change callback directly, so each
               // edit goes through onQueryChange rather than any local state.
               e0.f2_2.a(query, onQueryChange, fieldModifier, false, null, PlayerScreen.bottomSlot, null, null, null, true, 0, 0, null, null, composer, 1572864, 8257464);
               // This q(true) closes the inner node, so the button that follows sits after it
               // inside the outer node. The second q(true) below closes the outer one.
               composer.q(true);
               // The button is disabled while a search is running, so this button cannot start a
               // second search meanwhile.
               boolean enabled = !state.isSearching;
               androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.a, 41.0F);
               androidx.compose.foundation.layout.PaddingValues buttonPadding = e0.q_2.a;
               androidx.compose.material3.ButtonColors buttonColors = e0.q_2.a(colors.green, composer);
               // The button content is MusicScreenContent branch 5 with the same state and colors,
               // wrapped with a fixed key.
               androidx.compose.runtime.internal.ComposableLambda buttonContent = p0.i_2.d(1424413277, new MusicScreenContent(state, colors, 5), composer);
               e0.p2_2.b(onSearch, buttonModifier, enabled, null, buttonColors, null, null, null, buttonContent, composer, 805306368, 488);
               composer.q(true);
            } else {
               composer.W();
            }
            return unit;
         }
         default: {
            h0.r_2 composer = (h0.r_2)first;
            ((Integer)second).getClass();
            // The incoming flags are only null-checked. h0.y_2.y(9) supplies the flags passed on.
            int flags = h0.y_2.y(9);
            PlayerScreen.drawSearchCard(this.state, colors, onQueryChange, onSearch, composer, flags);
            return unit;
         }
      }
   }

   /**
    * changed is accepted but not stored, and the two callbacks come in the opposite order to the
    * four-argument constructor.
    */
   public PanelLambda(MusicUiState state, AppColors colors, x4.l_2 onQueryChange, x4.a_2 onSearch, int changed) {
      this.branch = 1;
      this.state = state;
      this.colors = colors;
      this.onQueryChange = onQueryChange;
      this.onSearch = onSearch;
   }
}
