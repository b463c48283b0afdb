// Stand-in for a Compose packed text value as the text-saver copy in app/convert/ValueConverter builds it.
package app.time;

public final class Duration {
    public static final int KIND = 0;
    public static final long UNSPECIFIED = 0x7FC00000L;
    public final long value;
    public Duration(long value) { this.value = value; }
}
