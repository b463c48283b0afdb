// Bridge: kotlinx.coroutines' Dispatchers.Default under the renamed name h5.m0_2.a.
package h5;

public final class m0_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();

    private m0_2() {
    }
}
