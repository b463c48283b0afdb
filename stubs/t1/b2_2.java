// Stand-in for the Compose platform source passed to the library copy app/lyrics/DispatchLambda's kind-6 constructor.
package t1;

public class b2_2 {
}
