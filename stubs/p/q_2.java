// Stand-in for a Compose foundation node holding an action, used by the library copy app/lyrics/DispatchLambda (kind 14).
package p;

public class q_2 {
    public app.animation.a1_2 x;
}
