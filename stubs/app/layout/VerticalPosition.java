// Stand-in for Compose's popup position provider's vertical part as the library copy
// app/layout/VerticalArranger implements it; compile-only.
package app.layout;

public interface VerticalPosition {
    int position(unit.Density density, long totalSize, int contentHeight);
}
