// Bridge: kotlin's lineSequence (the lines of a text) under the name app.util.LineFlow.
package app.util;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class LineFlow implements Sequence {
    private final CharSequence text;

    public LineFlow(CharSequence text) {
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
