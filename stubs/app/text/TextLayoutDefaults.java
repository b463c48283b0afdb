// Stand-in for the Compose text-layout default read by the library copy app/text/EllipsisMarginSpan.
package app.text;

public final class TextLayoutDefaults {
    public static final TextLayoutType DEFAULT = new TextLayoutType();
}
