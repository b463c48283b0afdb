// Stand-in for an R8-merged Compose class that library copies in the first commit use under the
// name c1.b_2: the typeface-resolution tracker of the text copies in app/ui (LabelLambda,
// MusicContentLambda: f is the resolved value, next the earlier tracker), the view holder of
// app/lyrics/DispatchLambda (kind 9: d is the view), and the saveable-registry entry of
// app/ui/DownloadTask (A unregisters it).
package c1;

import androidx.compose.runtime.State;

public class b_2 {
    public Object d;
    public final Object f;
    public final b_2 next;
    public boolean registered = true;

    public b_2(Object result, b_2 next) {
        this.f = result instanceof State ? ((State) result).getValue() : result;
        this.next = next;
    }

    public final void A() {
        this.registered = false;
    }
}
