// Stand-in (library copy): the Compose coroutine that app/search/ResolveRequest's UI kind
// launches (a suspend lambda over the state, the target and the action); no job runs through it.
package c0;

public final class v_2 extends q4.i_2 implements x4.p_2 {
    private final w.f_2 state;
    private final s1.e1_2 target;
    private final x4.a_2 action;

    public v_2(w.f_2 state, s1.e1_2 target, x4.a_2 action, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
        this.target = target;
        this.action = action;
    }

    @Override
    public Object d(Object scope, Object completion) {
        return ((v_2) j(scope, (kotlin.coroutines.Continuation) completion)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
        return new v_2(state, target, action, completion);
    }

    @Override
    public Object m(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
