// Stand-in for a Compose text value restored by the text-saver copy in app/convert/ValueConverter (kind 2).
package app.style;

public final class Weight {
    public final int value;
    public Weight(int value) { this.value = value; }
}
