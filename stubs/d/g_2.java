// Stand-in for the R8-merged lambda class d.g_2 as the recomposer copy in
// app/search/FunctionDispatcher (kind 6) hands it to the effect job (its kind 7): when the job
// completes, the close cause (with a failure of the job attached) is kept and the state becomes
// ShutDown.
package d;

import androidx.compose.runtime.Recomposer;
import app.music.sync.y1_2;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object recomposer;
    public final Object cause;

    public g_2(int kind, Object recomposer, Object cause) {
        this.kind = kind;
        this.recomposer = recomposer;
        this.cause = cause;
    }

    @Override
    public Unit invoke(Throwable jobCause) {
        y1_2 owner = (y1_2) this.recomposer;
        synchronized (owner.b) {
            Throwable closeCause = (Throwable) this.cause;
            if (closeCause != null && jobCause != null && !(jobCause instanceof CancellationException)) {
                closeCause.addSuppressed(jobCause);
            }
            owner.d = closeCause;
            owner.t.setValue(Recomposer.State.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
