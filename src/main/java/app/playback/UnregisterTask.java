/*
 * Runs one of twelve steps from a(), chosen by kind, on the two values captured at construction.
 * Kinds 0 and 1 pass a binding to e.c_2.b, pairing with CombinedAction's kinds 0 and 1. Kinds 2, 8
 * and 9 unregister a receiver or component callbacks through a Context. Kinds 3 to 6 remove an
 * entry or key from registries, and kind 7 releases one reference on an insets holder. Kind 10
 * calls add on first.f, and the default ends a current interaction. Each branch casts the fields
 * for its own kind.
 */
package app.playback;

import android.content.Context;
import android.view.View;

import app.ui.PlaybackProgressReceiver;

import androidx.compose.runtime.MutableState;
import app.music.sync.h0_2;

import o.c1_2;
import o.e0_2;
import o.e1_2;
import o.g0_2;
import o.y0_2;
import o.z0_2;

import t.r0_2;

import t1.j0_2;
import t1.l0_2;

import v.o0_2;

public final class UnregisterTask implements h0_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public UnregisterTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((e.c_2) first).b((ActionBinding) second);
                break;
            case 1:
                ((e.c_2) first).b((HandlerBinding) second);
                break;
            case 2:
                ((Context) first).unregisterReceiver((PlaybackProgressReceiver) second);
                break;
            case 3:
                g0_2 owner = (g0_2) first;
                e0_2 entry = (e0_2) second;
                owner.a.j(entry);
                break;
            case 4:
                e1_2 registry = (e1_2) first;
                e1_2 child = (e1_2) second;
                registry.j.remove(child);
                break;
            case 5:
                e1_2 stateRegistry = (e1_2) first;
                // The key comes from the value held in second.b. When that value is null, there is
                // nothing to remove and the registry is left as it is.
                y0_2 value = (y0_2) ((z0_2) second).b.getValue();
                if (value != null) {
                    c1_2 key = value.d;
                    stateRegistry.i.remove(key);
                }
                break;
            case 6:
                e1_2 entryRegistry = (e1_2) first;
                c1_2 removedKey = (c1_2) second;
                entryRegistry.i.remove(removedKey);
                break;
            case 7:
                r0_2 insets = (r0_2) first;
                View view = (View) second;
                // s counts holders, and each call releases one. Only the release that brings it to
                // 0 passes null to b3.n_2.b and b3.r_2.a for the view and removes insets.t_3 as an
                // attach-state listener. With s at 2, the first call leaves it at 1 and does
                // nothing else.
                int remaining = insets.s - 1;
                insets.s = remaining;
                if (remaining == 0) {
                    int ignored = b3.r_2.a;
                    b3.n_2.b(view, null);
                    b3.r_2.a(view, null);
                    view.removeOnAttachStateChangeListener(insets.t_3);
                    break;
                }
                break;
            // Unregisters through the application context rather than the given context itself.
            case 8:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((j0_2) second);
                break;
            case 9:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((l0_2) second);
                break;
            case 10:
                ((o0_2) first).f.add(second);
                break;
            default:
                MutableState interactionState = (MutableState) first;
                // An s.j_2 built from the current interaction goes to the source when one exists.
                // The state is then reset to null either way, so a second call finds null and does
                // nothing.
                s.k_2 current = (s.k_2) interactionState.getValue();
                if (current != null) {
                    s.j_2 endEvent = new s.j_2(current);
                    s.i_2 source = (s.i_2) second;
                    if (source != null) {
                        source.b(endEvent);
                    }
                    interactionState.setValue(null);
                }
                break;
        }
    }
}
