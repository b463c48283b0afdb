// Bridge: kotlin's FunctionReferenceImpl (a function reference's base class) under the name app.util.FunctionReferenceBase.
package app.util;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
