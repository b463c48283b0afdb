/*
 * Turns a scope input into a DisposeAction2 after passing the stored flag to the owner's j method.
 * Kind 0 expects an ActionBinding owner, and any other kind a HandlerBinding. The returned
 * DisposeAction2 gets kind 0 or 1 to match, so its dispose later calls j(false) on that same
 * owner.
 */
package app.playback;

public final class ActionHandler implements x4.l_2 {
    public final int kind;
    public final e.b_2 owner;
    public final boolean flag;

    public ActionHandler(e.b_2 owner, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Object h(Object input) {
        int kind = this.kind;
        e.b_2 owner = this.owner;
        switch (kind) {
            case 0:
                k3.c_2 scope = (k3.c_2) input;
                ActionBinding actionBinding = (ActionBinding) owner;
                actionBinding.j(this.flag);
                return new DisposeAction2(scope, actionBinding, 0);
            default:
                k3.c_2 handlerScope = (k3.c_2) input;
                HandlerBinding handlerBinding = (HandlerBinding) owner;
                handlerBinding.j(this.flag);
                return new DisposeAction2(handlerScope, handlerBinding, 1);
        }
    }
}
