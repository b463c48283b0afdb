// Stand-in for Compose's VerbatimTtsAnnotation as the text-saver copy in app/convert/ValueConverter builds it.
package app.convert;

public final class TagItem {
    public final String text;
    public TagItem(String text) { this.text = text; }
}
