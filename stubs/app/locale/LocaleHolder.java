// Stand-in for Compose's text Locale as the text-saver copy in app/convert/ValueConverter builds it (kind 1).
package app.locale;

public final class LocaleHolder {
    public final java.util.Locale locale;
    public LocaleHolder(java.util.Locale locale) { this.locale = locale; }
}
