// Bridge: kotlin.reflect.KProperty under the name app.source.Property (app.source.ValueSource, a
// property that is also a Function0 with get(), is kotlin's KProperty0 shape).
package app.source;

public interface Property extends kotlin.reflect.KProperty {
}
