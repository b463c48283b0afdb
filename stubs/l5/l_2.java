// Stand-in: l5.l_2 is the cancellation with which MutatorMutex interrupts the mutation it replaces
// (PlaylistImportJob's library copy); the number is the compiled default mask.
package l5;

import java.util.concurrent.CancellationException;

public final class l_2 extends CancellationException {
    public l_2(String message, int mask) {
        super(message);
    }
}
