// Stand-in: h0.y1_2 is Compose's Recomposer as PlaylistImportJob's library copy (runRecomposerWhileAttached)
// reads it: a, the context that recomposition runs in; it hands on to the real Recomposer.
package h0;

import androidx.compose.runtime.Recomposer;

import kotlin.coroutines.CoroutineContext;

public final class y1_2 {
    public final Recomposer recomposer;
    public final CoroutineContext a;

    public y1_2(Recomposer recomposer) {
        this.recomposer = recomposer;
        this.a = recomposer.getEffectCoroutineContext();
    }
}
