// Stand-in for Compose's LinkAnnotation.Url as the text-saver copy in app/convert/ValueConverter restores it.
package app.convert;

public final class MarkerItem {
}
