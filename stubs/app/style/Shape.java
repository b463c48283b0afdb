// Stand-in for a Compose text value checked by the text-saver copy in app/convert/ValueConverter (kind 2).
package app.style;

public final class Shape {
}
