// Bridge: kotlin.Unit's instance under the renamed name j4.j_2.a.
package j4;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {
    }
}
