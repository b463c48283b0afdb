// Stand-in for Compose's AnnotatedString.Range as the text-saver copy in app/convert/ValueConverter builds it.
package app.convert;

public final class TextItem {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;
    public TextItem(int start, int end, Object item, String tag) { this.start = start; this.end = end; this.item = item; this.tag = tag; }
}
