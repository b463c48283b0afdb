// Stand-in: the resolver type that text/font/AndroidFontFamilyResolver (a library copy) implements;
// Compose's own FontFamily.Resolver takes its own FontWeight, so the copy gets this marker.
package text.font;

public interface FontFamilyResolver {
}
