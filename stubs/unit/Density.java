// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package unit;

public final class Density {
    public final float density;
    public final float fontScale;
    public final fontscale.ScaleConverter converter;

    public Density(float density, float fontScale, fontscale.ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
