// Stand-in for androidx.collection's empty scatter-table metadata, read by the library copy in app/ui/util/ComposeUtilsKt.
package scatter;

public final class ScatterDefaults {
    public static final long[] emptyMetadata = { 0x8080808080808080L, 0x8080808080808080L };
    private ScatterDefaults() { }
}
