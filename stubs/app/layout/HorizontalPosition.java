// Stand-in for Compose's popup position provider's horizontal part as the library copy
// app/layout/HorizontalArranger implements it; compile-only.
package app.layout;

public interface HorizontalPosition {
    int position(unit.Density density, long totalSize, int contentWidth, unit.LayoutDirection layoutDirection);
}
