// Bridge: kotlin's FunctionReferenceImpl (a function reference's base class) under the name y4.h.
package y4;

public abstract class h extends kotlin.jvm.internal.FunctionReferenceImpl {
    public h(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
