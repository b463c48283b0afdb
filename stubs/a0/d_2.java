// Stand-in (library copy): the Compose coroutine (kind 29 of an R8-merged class) that
// app/search/ResolveRequest's UI kind launches over the state and holder; no job runs through it.
package a0;

public final class d_2 extends q4.i_2 implements x4.p_2 {
    private final w.f_2 state;
    private final p.h holder;
    private final int kind;

    public d_2(w.f_2 state, p.h holder, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object completion) {
        return ((d_2) j(scope, (kotlin.coroutines.Continuation) completion)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
        return new d_2(state, holder, completion, kind);
    }

    @Override
    public Object m(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
