// Stand-in for Compose's platform locale delegate, touched by the text-saver copy in app/convert/ValueConverter (kind 1).
package app.locale;

public final class LocaleUtils {
    public static final LocaleUtils INSTANCE = new LocaleUtils();
}
