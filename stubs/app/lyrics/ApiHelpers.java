// Stand-in for Compose's text-input view holder, used by the library copy app/lyrics/DispatchLambda (kind 1).
package app.lyrics;

public final class ApiHelpers {
    public final android.view.View a;
    public ApiHelpers(android.view.View a) { this.a = a; }
}
