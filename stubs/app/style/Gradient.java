// Stand-in for a Compose text value restored by the text-saver copy in app/convert/ValueConverter (kind 8).
package app.style;

public final class Gradient {
}
