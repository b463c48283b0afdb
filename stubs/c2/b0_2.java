// Bridge: the R8-merged lambda class c2.b0_2 is app.convert.ValueConverter under another name (the
// same kinds: 12 formats a query entry with URLEncoder, 29 and above give the slide transition).
package c2;

import app.convert.ValueConverter;

public final class b0_2 implements app.functional.Callback, x4.l_2 {
    private final ValueConverter converter;

    public b0_2(int kind) {
        this.converter = new ValueConverter(kind);
    }

    public b0_2(int kind, Object unused) {
        this.converter = new ValueConverter(kind, unused);
    }

    @Override
    public Object convert(Object value) {
        return converter.convert(value);
    }

    @Override
    public Object h(Object value) {
        return converter.convert(value);
    }

    @Override
    public Object invoke(Object value) {
        return converter.convert(value);
    }
}
