// Bridge: two kotlin sequences that R8 merged under the renamed name f5.c_2: a file tree walk
// (FilesKt.walk, top-down) and generateSequence(seedFunction, nextFunction), whose seed is
// taken anew for each iteration.
package f5;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2 implements Sequence {
    private final File start;
    private final Function0 seed;
    private final Function1 next;

    public c_2(File start) {
        this.start = start;
        this.seed = null;
        this.next = null;
    }

    public c_2(Function0 seed, Function1 next, int kind) {
        this.start = null;
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        if (start != null) {
            return FilesKt.walk(start, FileWalkDirection.TOP_DOWN).iterator();
        }
        Object first = seed.invoke();
        return SequencesKt.generateSequence(first, next).iterator();
    }
}
