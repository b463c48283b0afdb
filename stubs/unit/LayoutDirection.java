// Stand-in for Compose's LayoutDirection as the library copy app/layout/HorizontalArranger names it.
package unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
