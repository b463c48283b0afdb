// Stand-in for a Compose platform holder whose scope the library copy app/lyrics/DispatchLambda cancels (kind 22).
package t1;

public class o0_2 {
    public kotlinx.coroutines.CoroutineScope f;
}
