// Stand-in for Compose's text Locale as the text-saver cases copied into app/codec/ValueCodec restore it.
package j2;

public final class a_2 {
    public final java.util.Locale locale;
    public a_2(java.util.Locale locale) { this.locale = locale; }
}
