// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package ui;

public final class Alignments {
    public static final ModifierCompanion DEFAULT_COMPANION = new ModifierCompanion();
    public static final ContentScaleSpec DEFAULT_SCALE_SPEC = new ContentScaleSpec();

    private Alignments() {
    }
}
