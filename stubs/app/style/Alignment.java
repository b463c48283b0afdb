// Stand-in for a Compose text value restored by the text-saver copy in app/convert/ValueConverter (kind 7).
package app.style;

public final class Alignment {
    public final int value;
    public Alignment(int value) { this.value = value; }
}
