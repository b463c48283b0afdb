// Stand-in for Compose's LocaleList as the text-saver cases copied into app/codec/ValueCodec build it.
package j2;

public final class b_2 {
    public final java.util.List locales;
    public b_2(java.util.List locales) { this.locales = locales; }
}
