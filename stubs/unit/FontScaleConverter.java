// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package unit;

public final class FontScaleConverter implements fontscale.ScaleConverter {
    public final float fontScale;

    public FontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }
}
