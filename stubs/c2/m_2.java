// Stand-in for Compose's LinkAnnotation.Url as the text-saver cases copied into app/codec/ValueCodec build it.
package c2;

public final class m_2 implements c2.c_2 {
    public final String url;
    public final app.convert.n0_2 styles;
    public m_2(String url, app.convert.n0_2 styles) { this.url = url; this.styles = styles; }
}
