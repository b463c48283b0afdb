// Stand-in for the next-value function of the request-code sequence in the result-launcher copy in
// app/playback/b_2: every next value is a fresh one from the wrapped generator.
package service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WrapperLambda implements Function1<Object, Object> {
    public final int kind;
    public final Function0<?> generator;

    public WrapperLambda(int kind, Function0<?> generator) {
        this.kind = kind;
        this.generator = generator;
    }

    @Override
    public Object invoke(Object previous) {
        return this.generator.invoke();
    }
}
