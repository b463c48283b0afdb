// Stand-in for Compose's LayoutDirection as the library copy app/painter/Painter names it.
package app.geometry;

public enum LayoutDirection {
    Ltr,
    Rtl
}
