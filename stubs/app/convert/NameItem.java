// Stand-in for Compose's StringAnnotation as the text-saver copy in app/convert/ValueConverter builds it.
package app.convert;

public final class NameItem {
    public final String name;
    public NameItem(String name) { this.name = name; }
}
