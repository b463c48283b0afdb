// Stand-in for the Compose text-layout constant type read by the library copy app/text/EllipsisMarginSpan.
package app.text;

public final class TextLayoutType {
}
