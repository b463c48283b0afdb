// Bridge: the R8 outline of Kotlin's hashCode for an int field, under the renamed name o.h.
package o;

public final class h {
    private h() {
    }

    public static int a(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
