// Stand-in for Compose's TextUnit as the text-saver copy in app/convert/ValueConverter reads it (value: the packed unit).
package app.style.units;

public final class TimeValue {
    public static final app.style.units.TimeUnit[] UNITS = { new app.style.units.TimeUnit(), new app.style.units.TimeUnit(), new app.style.units.TimeUnit() };
    public final long value;
    public TimeValue(long value) { this.value = value; }
}
