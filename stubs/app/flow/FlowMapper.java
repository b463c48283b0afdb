// Bridge: kotlin's mapped sequence (TransformingSequence, SequencesKt.map) under the name
// app.flow.FlowMapper; kind is the merged class's case, 2 being map.
package app.flow;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FlowMapper implements Sequence {
    private final Sequence mapped;

    public FlowMapper(Sequence sequence, Function1 transformer, int kind) {
        this.mapped = SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return mapped.iterator();
    }
}
