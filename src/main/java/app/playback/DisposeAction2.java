/*
 * Undoes an ActionHandler step: dispose calls j(false) on the owner, cast to ActionBinding for
 * kind 0 and to HandlerBinding for any other kind.
 */
package app.playback;

public final class DisposeAction2 {
    public final int kind;
    public final e.b_2 owner;

    public DisposeAction2(k3.c_2 scope, e.b_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void dispose() {
        int kind = this.kind;
        e.b_2 owner = this.owner;
        switch (kind) {
            case 0:
                ((ActionBinding) owner).j(false);
                break;
            default:
                ((HandlerBinding) owner).j(false);
                break;
        }
    }
}
