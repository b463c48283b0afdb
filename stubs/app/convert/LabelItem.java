// Stand-in for Compose's LinkAnnotation.Clickable as the text-saver copy in app/convert/ValueConverter builds it.
package app.convert;

public final class LabelItem {
    public final String label;
    public final ExtraItem extra;
    public LabelItem(String label, ExtraItem extra) { this.label = label; this.extra = extra; }
}
