// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package insets;

public final class CornerInfo {
    public final int corner;
    public final int radius;
    public final android.graphics.Point center;

    public CornerInfo(int corner, int radius, android.graphics.Point center) {
        this.corner = corner;
        this.radius = radius;
        this.center = center;
    }
}
