// Stand-in for a Compose text value built by the text-saver copy in app/convert/ValueConverter (kind 2).
package app.style;

public final class Dimens {
    public static final Dimens DEFAULT = new Dimens(0, 0.0f);
    public final int weight;
    public final float padding;
    public Dimens(int weight, float padding) { this.weight = weight; this.padding = padding; }
}
