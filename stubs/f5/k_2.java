// Bridge: kotlin's SequencesKt.asSequence(Iterator) under the renamed name f5.k_2.P.
package f5;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    public static a_2 P(Iterator iterator) {
        return new a_2(SequencesKt.asSequence(iterator));
    }
}
