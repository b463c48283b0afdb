/*
 * Random source backed by the calling thread's ThreadLocalRandom.
 */
package c5;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends b5.a_2 {
    @Override
    public final int c(int max) {
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        // Returns a value from 0 up to but excluding max. A max of 0 or below throws
        // IllegalArgumentException.
        return tlr.nextInt(0, max);
    }

    @Override
    public final Random d() {
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        tlr.getClass();
        return tlr;
    }
}
