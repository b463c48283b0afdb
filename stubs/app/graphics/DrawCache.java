// Stand-in for the layer cache field that the library copy app/painter/Painter declares and never uses.
package app.graphics;

public final class DrawCache {
}
