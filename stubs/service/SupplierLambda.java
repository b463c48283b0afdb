// Stand-in for the request-code generator of androidx.activity's ActivityResultRegistry, as the
// result-launcher copy in app/playback/b_2 builds it: each call gives a random code of at least
// 0x10000 (codes below are left to the app's own requests).
package service;

import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.functions.Function0;

public final class SupplierLambda implements Function0<Object> {
    public final int kind;

    public SupplierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
    }
}
