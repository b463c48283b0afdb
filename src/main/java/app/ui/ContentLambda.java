/*
 * Single function object whose h method runs one of five unrelated bodies, chosen by the branch
 * field, with first, second and third holding that body's captured values. The three-argument
 * constructor fixes branch 2, while the four-argument one lets the caller pick any branch. With
 * that constructor the caller must put objects of the types each case casts to in the matching
 * slots, or h throws ClassCastException. Branches 0 and 2 fill a lazy list scope, branches 1 and 3
 * run against a DisposableEffectScope and return an f0.b_2, and any other branch value falls to
 * the default body.
 */
package app.ui;

import app.codec.MusicUiState;
import app.list.ItemKeyLambda;
import app.playback2.PlaybackEffectMode;
import app.playback2.PlaybackEffectSettings;

public final class ContentLambda implements x4.l_2 {
   /**
    * Selects the case in h. Any value other than 0 to 3 reaches the default case.
    */
   public final int branch;
   public final Object third;
   public final Object second;
   public final Object first;

   /**
    * Slot order differs from parameter order: colors go to first, settings to second and the
    * callback to third, which is the layout case 2 reads back.
    */
   public ContentLambda(PlaybackEffectSettings settings, AppColors colors, x4.l_2 onChange) {
      this.branch = 2;
      this.third = onChange;
      this.second = settings;
      this.first = colors;
   }

   @Override
   public final Object h(Object value) {
      switch (this.branch) {
         case 0: {
            AppColors colors = (AppColors)this.first;
            MusicUiState state = (MusicUiState)this.second;
            x4.l_2 onChange = (x4.l_2)this.third;
            androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)value;
            // getClass throws NullPointerException at once on a null scope, before any item is
            // added.
            scope.getClass();
            // Seven sections are passed to u.i_2.a one after another, each wrapped in p0.c_2 with
            // its own fixed integer and true. The four MainScreenContent sections differ only in
            // their last argument, 1 to 4, and share the same state, colors and callback.
            MusicControlLambda header = new MusicControlLambda(colors, 9);
            u.i_2.a(scope, new p0.c_2(1353867009, header, true));
            MusicScreenContent panel = new MusicScreenContent(state, colors, 1);
            u.i_2.a(scope, new p0.c_2(-25985430, panel, true));
            MainScreenContent firstSection = new MainScreenContent(state, colors, onChange, 1);
            u.i_2.a(scope, new p0.c_2(210184393, firstSection, true));
            MainScreenContent secondSection = new MainScreenContent(state, colors, onChange, 2);
            u.i_2.a(scope, new p0.c_2(446354216, secondSection, true));
            MainScreenContent thirdSection = new MainScreenContent(state, colors, onChange, 3);
            u.i_2.a(scope, new p0.c_2(682524039, thirdSection, true));
            MainScreenContent fourthSection = new MainScreenContent(state, colors, onChange, 4);
            u.i_2.a(scope, new p0.c_2(918693862, fourthSection, true));
            MainMenuItem callbackSection = new MainMenuItem(colors, onChange, 3);
            u.i_2.a(scope, new p0.c_2(1154863685, callbackSection, true));
            // PlayerScreen.trailingItem is a shared object rather than a new one, and it is added
            // last.
            u.i_2.a(scope, PlayerScreen.trailingItem);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState)this.first;
            androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState)this.second;
            androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState)this.third;
            ((androidx.compose.runtime.DisposableEffectScope)value).getClass();
            // The effect scope is only null-checked. The three captured values are passed on
            // unchanged with 1 as the last argument.
            return new f0.b_2(listState, firstState, secondState, 1);
         }
         case 2: {
            x4.l_2 onChange = (x4.l_2)this.third;
            PlaybackEffectSettings settings = (PlaybackEffectSettings)this.second;
            AppColors colors = (AppColors)this.first;
            androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)value;
            scope.getClass();
            // One list item per effect mode
            kotlin.enums.EnumEntries modes = PlaybackEffectMode.entries;
            int count = modes.size();
            ItemKeyLambda itemKey = new ItemKeyLambda(1, modes);
            EffectModeItemLambda item = new EffectModeItemLambda(modes, onChange, settings, colors);
            u.i_2.b(scope, count, itemKey, new p0.c_2(-632812321, item, true));
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2)this.first;
            k3.c_2 event = (k3.c_2)this.second;
            x4.l_2 onEvent = (x4.l_2)this.third;
            androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope)value;
            // The same ObjectRef instance goes to the observer and to the returned object, so both
            // hold one reference cell that starts empty.
            kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
            k3.a_2 observer = new k3.a_2(event, ref, onEvent);
            // The observer is registered on lifecycleOwner.g() when the effect runs. The owner and
            // the observer are also handed to the returned object.
            lifecycleOwner.g().addObserver(observer);
            return new f0.b_2(lifecycleOwner, observer, ref);
         }
         default: {
            q0.c_2 holder = (q0.c_2)this.first;
            q0.g_2 registry = (q0.g_2)this.third;
            androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope)value;
            l.g0_2 registries = holder.e;
            Object key = this.second;
            f0.b_2 result;
            // When registries.b(key) is false, the key is removed from holder.d, registry is
            // stored under it with m, and an f0.b_2 built with 4 is returned. Otherwise a5.a_2.i
            // is called with the key and a message, and h returns null.
            if (!registries.b(key)) {
               holder.d.remove(key);
               registries.m(key, registry);
               result = new f0.b_2(holder, key, registry, 4);
            } else {
               a5.a_2.i("Key ", key, " was used multiple times ");
               result = null;
            }
            return result;
         }
      }
   }

   public ContentLambda(Object first, Object second, Object third, int branch) {
      this.branch = branch;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
