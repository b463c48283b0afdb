// Stand-in for Compose's AnnotatedString (annotations and text) as the text-saver cases copied into app/codec/ValueCodec build it.
package c2;

public final class h {
    public final java.util.List items;
    public final String text;
    public h(java.util.List items, String text) { this.items = items; this.text = text; }
}
