// Bridge: kotlin's SuspendLambda under its renamed name q4.i_2; m is invokeSuspend and j is
// create. Like SuspendLambda it is a ContinuationImpl with an arity and the SuspendFunction
// marker; its FunctionBase is raw so that the Java lambdas may also implement the raw x4
// function interfaces that Compose and kotlinx.coroutines take.
package q4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class i_2 extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Object m(Object result);

    public Continuation j(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(value, completion);
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
