// Bridge: kotlin's Function0 under its renamed name x4.a_2; a() is invoke().
package x4;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
