// Bridge: kotlin's Lambda base class under its renamed name y4.k_2.
package y4;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
