// Stand-in for a Compose text value restored by the text-saver copy in app/convert/ValueConverter (kind 11).
package app.style;

public final class Fill {
    public final int value;
    public Fill(int value) { this.value = value; }
}
