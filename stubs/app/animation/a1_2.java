// Stand-in for a Compose action, run by the library copy app/lyrics/DispatchLambda (kind 6).
package app.animation;

public interface a1_2 {
    Object a();
}
