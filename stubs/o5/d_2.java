// Bridge: kotlinx.coroutines' Dispatchers.IO under the renamed name o5.d_2.f.
package o5;

public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher f = kotlinx.coroutines.Dispatchers.getIO();

    private d_2() {
    }
}
