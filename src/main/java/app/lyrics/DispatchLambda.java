/*
 * A zero-argument callback whose behaviour is chosen by the integer kind fixed at construction:
 * a() switches on kind, casts target to the type that branch expects and runs it. Some branches
 * build or fetch objects, such as the input method service from a view's context, a
 * BaseInputConnection or a coroutine context. Others change fields or state on the target and
 * return Unit or a Boolean. Nothing ties kind to target's type when the object is built, so a
 * mismatched pair only fails with ClassCastException when a() runs.
 */
package app.lyrics;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import b0.i_2;

import app.animation.a1_2;
import app.animation.q3_2;

import app.music.sync.h1_2;
import androidx.compose.runtime.MutableState;

import java.util.HashSet;

import q1.f1_2;

import r.i1_2;
import r.t0_2;

import s1.s0_2;

import t1.b2_2;
import t1.g1_2;
import t1.o0_2;
import t1.p0_2;

import x4.a_2;

import y.m0_2;

import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements a_2 {
    /**
     * Values 0 to 27 have their own case; any other value goes to default, which casts target to
     * y0.s_2.
     */
    public final int kind;
    public final Object target;

    /**
     * The source argument is not stored, so this constructor always yields kind 6: a() calls
     * action.a() and returns TRUE.
     */
    public DispatchLambda(a1_2 action, b2_2 source) {
        super(0);
        this.kind = 6;
        this.target = action;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // "input_method" is Context.INPUT_METHOD_SERVICE; calling getClass() on the result
                // throws NullPointerException when no service is returned, before the cast runs.
                Object systemService = ((InputMethodHolder) target).view.getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            }

            case 1:
                // The field a of the target is handed to BaseInputConnection as its View, with
                // fullEditor false.
                return new BaseInputConnection(((ApiHelpers) target).a, false);

            case 2: {
                a2.b_2 dispatcher = (a2.b_2) target;
                // g is cleared before b() runs rather than after, so a value that b() stores in g
                // survives this call.
                dispatcher.g = null;
                // The finally block ends the trace section even if b() throws, which keeps begin
                // and end calls paired.
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.b();
                } finally {
                    Trace.endSection();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                i_2 node = (i_2) target;
                node.B = null;
                s1.l_2.n(node);
                s1.l_2.m(node);
                s1.l_2.l(node);
                return Boolean.TRUE;
            }

            case 4: {
                MutableState flag = ((d0.a_2) target).m;
                // Flips the stored flag, for example false becomes true; a null value would throw
                // while unboxing.
                flag.setValue(!(Boolean) flag.getValue());
                return kotlin.Unit.INSTANCE;
            }

            case 5:
                s1.l_2.l((d0.b_2) target);
                return kotlin.Unit.INSTANCE;

            case 6: {
                ((a1_2) target).a();
                return Boolean.TRUE;
            }

            case 7: {
                ((Boolean) ((q3_2) target).i.getValue()).booleanValue();
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                g1.i0_2 item = (g1.i0_2) target;
                int index = item.k;
                h1_2 counter = item.h;
                // The counter advances only when this item's index equals its current value: with
                // counter 3, an item with k 3 moves it to 4, while an item with k 2 leaves it at
                // 3, so a repeated call from the same item adds at most one.
                if (index == counter.g()) {
                    counter.h(counter.g() + 1);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                // Same lookup as kind 0, but the View comes from field d of a c1.b_2 target.
                Object systemService = ((View) ((c1.b_2) target).d).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            }

            case 10:
                return new BaseInputConnection(((h2.x_2) target).a, false);

            case 11:
                return (kotlinx.coroutines.CoroutineScope) ((h3.u_2) target).g;

            case 12:
                return ((l1.e_2) target).B0();

            case 13:
                return o.e_2.j(((kotlinx.coroutines.CoroutineScope) target).getCoroutineContext());

            case 14: {
                ((p.q_2) target).x.a();
                return Boolean.TRUE;
            }

            case 15: {
                // Depth-first search below the node for the first y0.s_2 node.
                t0.q_2 owner = (p.a0_2) target;
                y0.l_2 option = y0.l_2.h;
                // First the target's own node is checked, then its delegate chain; the child
                // search in the null branch runs only once this chain yields no node.
                t0.q_2 node = owner.d;
                j0.e_2 stack = null;

                while (true) {
                    int result = 0;
                    if (node == null) {
                        if (!owner.d.q) {
                            p1.a_2.b("visitChildren called on an unattached node");
                        }

                        // The queue holds nodes still to scan and starts with room for 16; entries
                        // are taken from its end, so the most recently added node is scanned
                        // first.
                        j0.e_2 queue = new j0.e_2(new t0.q_2[16]);
                        t0.q_2 root = owner.d;
                        t0.q_2 child = root.i;
                        if (child == null) {
                            s1.l_2.b(queue, root);
                        } else {
                            queue.b(child);
                        }

                        queueLoop:
                        while (true) {
                            int size = queue.f;
                            if (size == 0) {
                                break;
                            }

                            size--;
                            t0.q_2 current = (t0.q_2) queue.k(size);
                            // A node whose g lacks bit 1024 is not walked along its i chain;
                            // s1.l_2.b(queue, current) runs for it and the loop takes the next
                            // queued entry.
                            if ((current.g & 1024) == 0) {
                                s1.l_2.b(queue, current);
                                continue;
                            }

                            chainLoop:
                            while (true) {
                                if (current == null) {
                                    continue queueLoop;
                                }

                                // Nodes along the i chain without bit 1024 in f are stepped over;
                                // reaching the chain's end goes back to the queue.
                                if ((current.f & 1024) != 0) {
                                    j0.e_2 branches = null;

                                    while (current != null) {
                                        if (current instanceof y0.s_2) {
                                            y0.s_2 focusTarget = (y0.s_2) current;
                                            // The first y0.s_2 found ends the search: F0(7) is
                                            // used when C0().a is true, otherwise y0.f_2.i with 7
                                            // and option, and that Boolean becomes the result.
                                            if (focusTarget.C0().a) {
                                                result = focusTarget.F0(7) ? 1 : 0;
                                                break chainLoop;
                                            }

                                            result = y0.f_2.i(focusTarget, 7, option) ? 1 : 0;
                                            break chainLoop;
                                        }

                                        if ((current.f & 1024) != 0 && current instanceof s1.k_2) {
                                            t0.q_2 delegate = ((s1.k_2) current).s;
                                            int count = 0;

                                            while (delegate != null) {
                                                if ((delegate.f & 1024) != 0) {
                                                    ++count;
                                                    // Example: delegates d1 (bit set), d2 (clear) and d3
                                                    // (set) give count 1 at d1, so current becomes d1;
                                                    // at d3 count reaches 2, so d1 and then d3 are
                                                    // pushed to branches and current is cleared, and the
                                                    // next node comes from s1.l_2.e(branches).
                                                    if (count == 1) {
                                                        current = delegate;
                                                    } else {
                                                        if (branches == null) {
                                                            branches = new j0.e_2(new t0.q_2[16]);
                                                        }

                                                        if (current != null) {
                                                            branches.b(current);
                                                            current = null;
                                                        }

                                                        branches.b(delegate);
                                                    }
                                                }

                                                delegate = delegate.i;
                                            }

                                            if (count == 1) {
                                                continue;
                                            }
                                        }

                                        current = s1.l_2.e(branches);
                                    }

                                    continue queueLoop;
                                }

                                current = current.i;
                            }
                            // Reached only after break chainLoop, that is once a match has set
                            // result; an empty queue leaves result at 0, so the search returns
                            // false.
                            break;
                        }
                    } else {
                        if (!(node instanceof y0.s_2)) {
                            // Here result counts matching delegates; it starts again at 0 on the
                            // next pass of the outer loop, so a count left here never reaches the
                            // return.
                            if ((node.f & 1024) != 0 && node instanceof s1.k_2) {
                                t0.q_2 delegate = ((s1.k_2) node).s;

                                while (delegate != null) {
                                    if ((delegate.f & 1024) != 0) {
                                        ++result;
                                        if (result == 1) {
                                            node = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new j0.e_2(new t0.q_2[16]);
                                            }

                                            if (node != null) {
                                                stack.b(node);
                                                node = null;
                                            }

                                            stack.b(delegate);
                                        }
                                    }

                                    delegate = delegate.i;
                                }

                                if (result == 1) {
                                    continue;
                                }
                            }

                            node = s1.l_2.e(stack);
                            continue;
                        }

                        y0.s_2 focusTarget = (y0.s_2) node;
                        if (focusTarget.C0().a) {
                            result = focusTarget.F0(7) ? 1 : 0;
                        } else {
                            result = y0.f_2.i(focusTarget, 7, option) ? 1 : 0;
                        }
                    }

                    // True only when the first y0.s_2 reached reports true; when no y0.s_2 is
                    // found the value is false.
                    return result != 0;
                }
            }

            case 16: {
                q1.b0_2 entry = (q1.b0_2) target;
                // Unboxing throws if the state holds null; when the flag is true, c is not
                // touched.
                if (!((Boolean) entry.f.getValue()).booleanValue()) {
                    h0.x_2 scope = entry.c;
                    if (scope != null) {
                        scope.k();
                    }
                }

                return kotlin.Unit.INSTANCE;
            }

            case 17: {
                q1.i0_2 state = ((f1_2) target).a();
                s1.f0_2 layoutNode = state.d;
                int childCount = ((j0.b_2) layoutNode.o()).d.f;
                // state.q is compared with the node's current child count but is not updated here,
                // so the marking runs again on each call until q is changed elsewhere.
                if (state.q != childCount) {
                    // Child count changed: flag every stored entry.
                    l.g0_2 slots = state.i;
                    Object[] values = slots.c;
                    long[] metadata = slots.a;
                    int lastGroup = metadata.length - 2;
                    int group;
                    int groupSize;
                    int slot;
                    if (lastGroup >= 0) {
                        group = 0;

                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                // Every group holds 8 slots except the last, which holds 7: for
                                // group below lastGroup the shifted term is 0, while for group
                                // equal to lastGroup it is 1; with metadata of length 3, lastGroup
                                // is 1, so group 0 scans 8 slots and group 1 scans 7.
                                groupSize = 8 - (~(group - lastGroup) >>> 31);

                                for (slot = 0; slot < groupSize; ++slot) {
                                    // Each byte of word belongs to one slot, the lowest byte
                                    // first; a byte below 128 marks a filled slot whose value sits
                                    // at index group times 8 plus slot.
                                    if ((word & 255L) < 128L) {
                                        ((q1.b0_2) values[(group << 3) + slot]).d = true;
                                    }
                                    word >>= 8;
                                }

                                // A short group is the last one, so the scan ends there; when the
                                // mask test skips the last group, the check below ends it instead.
                                if (groupSize != 8) {
                                    break;
                                }
                            }

                            if (group == lastGroup) {
                                break;
                            }
                            ++group;
                        }
                    }

                    // Only one of the two calls runs: U when j is set and H.e is false, W when j
                    // is null and q() is false.
                    if (layoutNode.j != null) {
                        if (!layoutNode.H.e) {
                            s1.f0_2.U(layoutNode, false, 7);
                        }
                    } else if (!layoutNode.q()) {
                        s1.f0_2.W(layoutNode, false, 7);
                    }
                }

                return kotlin.Unit.INSTANCE;
            }

            case 18: {
                i1_2 node = (i1_2) target;
                o2.c_2 density = (o2.c_2) s1.l_2.h(node, g1_2.h);
                r.l_2 flingBehavior = node.F;
                // The density read through s1.l_2.h feeds the decay spec, so the fling behaviour
                // is rebuilt against the current density each time this runs.
                FlingDecaySpec decay = new FlingDecaySpec(density);
                flingBehavior.a = new o.v_2(decay);
                return kotlin.Unit.INSTANCE;
            }

            case 19: {
                r1.c_2 manager = (r1.c_2) target;
                j0.e_2 nodeKeys = manager.c;
                j0.e_2 nodes = manager.b;
                j0.e_2 layoutKeys = manager.e;
                int index = 0;
                // layoutKeys and nodeKeys are read with the same index as their node arrays, so
                // each key array must stay aligned with its node array.
                manager.f = false;
                HashSet set = new HashSet<>();
                j0.e_2 layoutNodes = manager.d;
                Object[] layoutArray = layoutNodes.d;
                int layoutCount = layoutNodes.f;

                int layoutIndex;
                for (layoutIndex = 0; layoutIndex < layoutCount; ++layoutIndex) {
                    s1.f0_2 layoutNode = (s1.f0_2) layoutArray[layoutIndex];
                    r1.e_2 key = (r1.e_2) layoutKeys.d[layoutIndex];
                    t0.q_2 head = layoutNode.G.f;
                    // Only heads whose q is true are passed to r1.c_2.b; the rest are dropped when
                    // the arrays are cleared below.
                    if (head.q) {
                        r1.c_2.b(head, key, set);
                    }
                }

                // Clearing after the loop is safe because the loop read from the array and count
                // taken before it.
                layoutNodes.g();
                layoutKeys.g();

                Object[] nodeArray = nodes.d;
                int nodeCount = nodes.f;

                while (index < nodeCount) {
                    t0.q_2 node = (s1.c_2) nodeArray[index];
                    r1.e_2 key = (r1.e_2) nodeKeys.d[index];
                    if (node.q) {
                        r1.c_2.b(node, key, set);
                    }
                    ++index;
                }

                nodes.g();
                nodeKeys.g();

                // Because set is a HashSet, each distinct consumer gathered by the calls above
                // gets D0 once, even if it was added several times, in no fixed order.
                for (s1.c_2 consumer : (HashSet<s1.c_2>) set) {
                    consumer.D0();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 20: {
                r2.w_2 popup = (r2.w_2) target;
                q1.v_2 coordinates = r2.w_2.h(popup);
                // True only when h(popup) gives non-null coordinates whose I() is true and the
                // popup also has a content size.
                return (coordinates == null || !coordinates.I() ? null : coordinates) != null && popup.getPopupContentSize_bOM6tXw() != null;
            }

            case 21: {
                s1.j0_2 delegate = ((s1.f0_2) target).H;
                delegate.p.B = true;
                s0_2 lookahead = delegate.q;
                // The v flag is set only when a lookahead delegate exists; p.B is set in every
                // case.
                if (lookahead != null) {
                    lookahead.v = true;
                }

                return kotlin.Unit.INSTANCE;
            }

            case 22:
                h5.e0_2.d(((o0_2) target).f, null);
                return kotlin.Unit.INSTANCE;

            case 23: {
                ((p0_2) target).b = null;
                return kotlin.Unit.INSTANCE;
            }

            case 24:
                return new v.o0_2((q0.d_2) target, kotlin.collections.MapsKt.emptyMap());

            case 25: {
                q.j_2 holder = (q.j_2) target;
                q.g_2 value = q.g_2.a;
                holder.a.setValue(value);
                return kotlin.Unit.INSTANCE;
            }

            case 26:
                return ((m0_2) target).d();

            case 27:
                return new y.a1_2((t0_2) target, 0.0F);

            default: {
                ((y0.s_2) target).C0();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * kind is not checked against the range 0 to 27; any other value runs the default branch.
     */
    public DispatchLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
