// Stand-in for a Compose text value restored by the text-saver copy in app/convert/ValueConverter (kind 2).
package app.style;

public final class Padding {
    public final float value;
    public Padding(float value) { this.value = value; }
}
