// Stand-in for Compose's internal check helper, called by the library copy app/lyrics/DispatchLambda.
package p1;

public final class a_2 {
    private a_2() { }
    public static void b(String message) { throw new IllegalStateException(message); }
}
