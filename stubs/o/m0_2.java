// Stand-in: o.m0_2 is animation-core's MutatorMutex under its compiled name, as PlaylistImportJob's
// library copy (mutateExclusively) reads it: a, the running mutator; b, the lock.
package o;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class m0_2 {
    public final AtomicReference<l0_2> a = new AtomicReference<>();
    public final Mutex b = MutexKt.Mutex(false);
}
