// Stand-in for the list-valued Compose text Savers that the text-saver copy in app/convert/ValueConverter reads (p_2, restore function in e), left for the copy's caller to set as in ConverterRegistry.
package app.convert;

public final class ListConverters {
    public static final android.support.v4.media.session.p_2 radius = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 tint = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 toggleValue = new android.support.v4.media.session.p_2();
    private ListConverters() { }
}
