// Stand-in for kotlinx.coroutines' HandlerContext (the Android main dispatcher) under the renamed
// name i5.e_2: f is its private handler, which app/playback/CombinedAction's library case removes a
// pending resume from. The real library runs its own copy.
package i5;

import android.os.Handler;

public class e_2 {
    public final Handler f;

    public e_2(Handler handler) {
        this.f = handler;
    }
}
