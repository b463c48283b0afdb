// Stand-in for a Compose text value restored by the text-saver copy in app/convert/ValueConverter (kind 7).
package app.style;

public final class Spacing {
    public final int value;
    public Spacing(int value) { this.value = value; }
}
