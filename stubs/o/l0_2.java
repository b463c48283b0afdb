// Stand-in: o.l0_2 is MutatorMutex's Mutator under its compiled name: a, the job that holds the mutex.
package o;

import kotlinx.coroutines.Job;

public final class l0_2 {
    public final Job a;

    public l0_2(Job a) {
        this.a = a;
    }
}
