// Bridge: kotlin's AbstractPlatformRandom under its renamed name b5.a_2; c is nextInt(until) and
// d is getImpl.
package b5;

public abstract class a_2 extends kotlin.random.AbstractPlatformRandom {
    public abstract int c(int until);

    public abstract java.util.Random d();

    @Override
    public java.util.Random getImpl() {
        return d();
    }

    @Override
    public int nextInt(int until) {
        return c(until);
    }
}
