// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package fontscale;

public final class FontScaleFactory {
    private FontScaleFactory() {
    }

    /** No non-linear table is known here, so the caller falls back to a linear converter. */
    public static ScaleConverter forScale(float fontScale) {
        return null;
    }
}
