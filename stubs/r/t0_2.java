// Stand-in for a Compose gesture orientation holder, passed on by the library copy app/lyrics/DispatchLambda (kind 27).
package r;

public class t0_2 {
}
