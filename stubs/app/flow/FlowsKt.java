// Bridge: kotlin's SequencesKt.toList under the name app.flow.FlowsKt.
package app.flow;

public final class FlowsKt {
    private FlowsKt() {
    }

    public static java.util.List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
