// Stand-in for androidx.activity's OnBackPressedDispatcher as the back-handler copies in
// app/playback use it: a adds a callback, b removes it.
package e;

import java.util.ArrayList;

public class c_2 {
    public final ArrayList<b_2> callbacks = new ArrayList<>();

    public final void a(b_2 callback) {
        this.callbacks.add(callback);
    }

    public final void b(b_2 callback) {
        this.callbacks.remove(callback);
    }
}
