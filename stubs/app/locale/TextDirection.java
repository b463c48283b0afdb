// Stand-in for Compose's TextDirection as the text-saver copy in app/convert/ValueConverter restores it.
package app.locale;

public final class TextDirection {
    public static final TextDirection DEFAULT = new TextDirection();
}
