// Stand-in: t1.n2_2 is the lifecycle observer that WindowRecomposer registers for a view's recomposer
// (PlaylistImportJob's library copy removes it when the recomposer ends).
package t1;

import androidx.lifecycle.LifecycleObserver;

public final class n2_2 implements LifecycleObserver {
}
