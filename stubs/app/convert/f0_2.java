// Stand-in for Compose's text Savers (SaversKt) as the text-saver cases copied into app/codec/ValueCodec (14 to 28) read them: a the annotation list, h the span style, i the link styles, t the locale, q the text unit and r the offset saver. No Compose saver hands these copies a value, so the restore functions are left for the copies' caller to set.
package app.convert;

public final class f0_2 {
    public static final android.support.v4.media.session.p_2 a = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 h = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 i = new android.support.v4.media.session.p_2();
    public static final android.support.v4.media.session.p_2 t = new android.support.v4.media.session.p_2();
    public static final e0_2 q = new e0_2(value -> value);
    public static final e0_2 r = new e0_2(value -> value);
    private f0_2() { }
}
