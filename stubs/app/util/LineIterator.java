// Bridge: the iterator of kotlin's lineSequence under the name app.util.LineIterator.
package app.util;

import java.util.Iterator;
import kotlin.text.StringsKt;

public final class LineIterator implements Iterator {
    private final Iterator lines;

    public LineIterator(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public Object next() {
        return lines.next();
    }
}
