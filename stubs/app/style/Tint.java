// Stand-in for a Compose text value built by the text-saver copy in app/convert/ValueConverter (kind 11).
package app.style;

public final class Tint {
    public final int fill;
    public final boolean flag;
    public Tint(int fill, boolean flag) { this.fill = fill; this.flag = flag; }
}
