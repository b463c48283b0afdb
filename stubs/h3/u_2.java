// Stand-in for androidx.lifecycle's coroutine scope holder, read by the library copy app/lyrics/DispatchLambda (kind 11).
package h3;

public class u_2 {
    public Object g;
}
