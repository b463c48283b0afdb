// Stand-in for a Compose platform holder that the library copy app/lyrics/DispatchLambda clears (kind 23).
package t1;

public class p0_2 {
    public Object b;
}
