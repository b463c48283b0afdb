// Stand-in for a Compose text value restored by the text-saver copy in app/convert/ValueConverter (kind 7).
package app.style;

public final class Border {
    public static final Border DEFAULT = new Border();
}
