// Bridge: kotlin's Random.Default under the renamed name b5.d_2.d: the platform random of this
// JVM, the thread-local one (c5.a_2).
package b5;

public final class d_2 {
    public static final a_2 d = new c5.a_2();

    private d_2() {
    }
}
