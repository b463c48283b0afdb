// Stand-in for Compose's UrlAnnotation as the text-saver copy in app/convert/ValueConverter builds it.
package app.convert;

public final class PlainItem {
    public final String text;
    public PlainItem(String text) { this.text = text; }
}
