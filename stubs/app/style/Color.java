// Stand-in for a Compose colour value restored by the text-saver copy in app/convert/ValueConverter (kind 7).
package app.style;

public final class Color {
    public final int value;
    public Color(int value) { this.value = value; }
}
