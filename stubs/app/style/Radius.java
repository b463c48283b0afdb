// Stand-in for a Compose text value built by the text-saver copy in app/convert/ValueConverter (kind 10).
package app.style;

public final class Radius {
    public final int value;
    public Radius(int value) { this.value = value; }
}
