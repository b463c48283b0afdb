// Bridge: kotlin's filtered sequence (FilteringSequence: filter when sendWhen is true, else
// filterNot) under the name app.flow.Flow.
package app.flow;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Flow implements Sequence {
    private final Sequence filtered;

    public Flow(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator iterator() {
        return filtered.iterator();
    }
}
