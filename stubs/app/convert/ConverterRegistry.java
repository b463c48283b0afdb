// Stand-in for Compose's text Savers (SaversKt) as the text-saver copy in app/convert/ValueConverter reads them: one saver (p_2, restore function in e) per restorable type, and the time-value saver. No Compose saver hands this copy a value, so the restore functions are left for the copy's caller to set.
package app.convert;

public final class ConverterRegistry {
    public static final android.support.v4.media.session.p_2 align = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 border = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 buttonClickLambda = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 dimens = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 easing = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 extraItem = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 fontWeight = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 gradient = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 handlerItem = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 labelItem = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 markerItem = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 motion = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 plainItem = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 tagItem = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 textDirection = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 textItem = new android.support.v4.media.session.p_2();
    public static final ConverterHolder timeValue = new ConverterHolder(value -> new app.style.units.TimeValue(((Number) value).longValue()));
    private ConverterRegistry() { }
}
