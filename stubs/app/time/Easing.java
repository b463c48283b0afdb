// Stand-in for a Compose text value restored by the text-saver copy in app/convert/ValueConverter (kind 8).
package app.time;

public final class Easing {
    public static final Easing DEFAULT = new Easing();
}
