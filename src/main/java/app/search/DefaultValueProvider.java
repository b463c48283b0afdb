/*
 * a() returns a default value chosen by kind: a timestamp, a random UUID string, Unit, a random
 * int, the result of h0.y_2.r(0), a new q0.c_2 over an empty LinkedHashMap, or null. Kinds 8 and
 * 9, and any kind outside 0–14, end by throwing. FunctionDispatcher kind 2 calls a() on a captured
 * instance.
 */
package app.search;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class DefaultValueProvider implements x4.a_2 {

    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {

            case 0:
                // Wall-clock milliseconds boxed as a Long, so two calls in the same millisecond
                // return equal values.
                return (long) System.currentTimeMillis();

            case 1:
                return (Object) UUID.randomUUID().toString();

            case 2:
                return (Object) kotlin.Unit.INSTANCE;

            // Kinds 3, 4 and 11–14 read a static field and then return null.
            case 3:
                androidx.compose.runtime.ProvidableCompositionLocal resolverKey = d.p_2.a;
                return null;

            case 4:
                androidx.compose.runtime.ProvidableCompositionLocal pageResolverKey = d.q_2.a;
                return null;

            case 5: // random int in [65536, Integer.MAX_VALUE]
                // The bound of nextInt is exclusive, so the largest result is 2147418111 + 65536 =
                // 2147483647 and the sum never overflows.
                return b5.d_2.d.d().nextInt(2147418112) + 65536;

            case 6:
                return h0.y_2.r(0);

            case 7:
                return h0.y_2.r(0);

            case 8:
                h0.s_2.d("Unexpected call to default provider");
                // This throw is reached only if h0.s_2.d returns, so kind 8 ends in an exception
                // either way.
                throw new kotlin.KotlinNothingValueException();

            case 9: // CompositionLocal LocalLifecycleOwner not present
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");

            case 10:
                return new q0.c_2(new LinkedHashMap<>());

            case 11:
                ProvidableCompositionLocal saveRegKey = q0.f_2.a;
                return null;

            case 12:
                ProvidableCompositionLocal saveHolderKey = s0.c_2.a;
                return null;

            case 13:
                ProvidableCompositionLocal fallbackRippleKey = s0.e_2.a;
                return null;

            case 14:
                androidx.compose.runtime.ProvidableCompositionLocal localKey = s3.a_2.a;
                return null;

            default:
                // Any kind outside 0–14, negative ones included, lands here.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
