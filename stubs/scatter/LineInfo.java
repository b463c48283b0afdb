// Stand-in for a line entry whose offset the layout copy in app/ui/util/ComposeUtilsKt adds.
package scatter;

public final class LineInfo {
    public final int offset;
    public LineInfo(int offset) { this.offset = offset; }
}
