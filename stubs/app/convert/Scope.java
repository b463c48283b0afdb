// Stand-in for a Compose text value checked by the text-saver copy in app/convert/ValueConverter (kind 9).
package app.convert;

public final class Scope {
}
