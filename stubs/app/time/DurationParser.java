// Stand-in for the Compose helper that packs a saved int into a text value, called by the text-saver copy in app/convert/ValueConverter.
package app.time;

public final class DurationParser {
    private DurationParser() { }
    public static long parse(int value) { return value & 0xFFFFFFFFL; }
}
