// Stand-in for Compose's link styles as the text-saver copy in app/convert/ValueConverter restores them.
package app.convert;

public final class ExtraItem {
}
