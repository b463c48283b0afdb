// Stand-in for a Compose saver whose restore function (converter) the text-saver copy in app/convert/ValueConverter calls.
package app.convert;

public final class ConverterHolder {
    public final app.functional.Callback converter;
    public ConverterHolder(app.functional.Callback converter) { this.converter = converter; }
}
