// Stand-in for Compose's TextIndent (first line, rest lines, packed text units) as the text-saver cases copied into app/codec/ValueCodec build it.
package n2;

public final class q_2 {
    public final long firstLine;
    public final long restLine;
    public q_2(long firstLine, long restLine) { this.firstLine = firstLine; this.restLine = restLine; }
}
