// Bridge: kotlin's Function0 under its renamed name x4.a_2; a() is invoke() (and run(), as the
// functions.ClickAction that it also is, like the other names of Function0).
package x4;

public interface a_2 extends functions.ClickAction {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    @Override
    default Object run() {
        return a();
    }
}
