/*
 * h(arg) applies a one-argument operation picked by kind at construction to one captured object.
 * The kinds do unrelated jobs: reading an href from a JSON array, resolving a URL against a base,
 * calling a DefaultValueProvider, and building a playlist-switch transition from list positions.
 * Others shut down a recomposer after its effect job ends, format edit commands and collection or
 * map elements as text, unlock a mutex, filter values, or pass arg to an observer under the
 * owner's lock. Each kind casts captured and arg to the types it expects, so a mismatched pair
 * fails with ClassCastException.
 */
package app.search;

import androidx.compose.runtime.Recomposer;
import app.music.sync.y1_2;

import kotlinx.coroutines.Job;

import app.codec.MusicPlaylist;
import app.playback2.PlaybackCache;
import app.ui.OffsetMapper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FunctionDispatcher implements x4.l_2 {

    /**
     * Selects the branch of h; kinds 0–12 have their own cases and every other value uses the last
     * one.
     */
    public final int kind;
    public final Object captured;

    /**
     * The cache argument is not kept; this always builds kind 1, which resolves URLs against base.
     */
    public FunctionDispatcher(PlaybackCache cache, String base) {
        this.kind = 1;
        this.captured = base;
    }

    public FunctionDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    // Constructor with third unused parameter
    public FunctionDispatcher(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object h(Object arg) {
        switch (kind) {

            // -----------------------------
            case 0: {
                JSONArray jsonArray = (JSONArray) captured;

                // arg is an Integer index. An index out of range or pointing at a non-object gives
                // null, as does a blank or missing href.
                JSONObject obj = jsonArray.optJSONObject((Integer) arg);
                if (obj != null) {
                    String value = obj.optString("href");
                    if (value != null && !kotlin.text.StringsKt.isBlank(value)) {
                        return value;
                    }
                }
                return null;
            }

            // -----------------------------
            case 1: {
                String str = (String) captured;
                String value = (String) arg;
                value.getClass();
                // A null arg fails at getClass with NullPointerException before resolveUrl runs.
                return PlaybackCache.resolveUrl(str, value);
            }

            // -----------------------------
            case 2: {
                DefaultValueProvider provider = (DefaultValueProvider) captured;
                // arg is only null-checked; the result depends on the provider's own kind alone.
                arg.getClass();
                return provider.a();
            }

            // -----------------------------
            case 3: {
                g2.e_2 resolver = (g2.e_2) captured;
                g2.q_2 req = (g2.q_2) arg;

                // The copy differs from req only in a null first argument, and the caller receives
                // only field d of what resolver.a returns.
                g2.q_2 copy = new g2.q_2(
                        null,
                        req.b,
                        req.c,
                        req.d,
                        req.e
                );

                return resolver.a(copy).d;
            }

            // -----------------------------
            case 4: {
                List anchors = (List) captured;
                n.l_2 transition = (n.l_2) arg;

                // Positions are 1-based so that 0 means no playlist or one not found in anchors.
                // Playlists are matched by id, and the first match wins.
                MusicPlaylist prev = (MusicPlaylist) transition.c();

                int prevIndex = 0;
                if (prev != null) {
                    int i = 0;
                    Iterator it = anchors.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object item = it.next();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((MusicPlaylist) item).id, prev.id)) {
                                prevIndex = i;
                                break;
                            }
                            i++;
                        } else {
                            prevIndex = -1;
                            break;
                        }
                    }
                    // A playlist that is not found leaves -1, and the increment turns it into 0,
                    // the same as a null prev.
                    prevIndex++;
                }

                MusicPlaylist curr = (MusicPlaylist) transition.a();
                int currIndex = 0;
                if (curr != null) {
                    currIndex = -1;
                    int j = 0;
                    for (Object anchorObj : anchors) {
                        MusicPlaylist anchor = (MusicPlaylist) anchorObj;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(anchor.id, curr.id)) {
                            currIndex = j;
                            break;
                        }
                        j++;
                    }
                    currIndex++;
                }

                // Example with anchors [A, B, C]: moving from B (2) to C (3) gives false, and from
                // C (3) to A (1) gives true; staying put, or both unknown, gives true. The same
                // flag goes to both OffsetMapper instances, so enter and exit offsets follow one
                // direction.
                boolean direction = prevIndex >= currIndex;

                n.d0_2 enter =
                        n.y_2.e(
                                o.e_2.m(0.5f, 400f, null, 4),
                                new OffsetMapper(2, direction)
                        );

                n.e0_2 exit =
                        n.y_2.f(
                                o.e_2.m(1f, 1500f, null, 4),
                                new OffsetMapper(3, direction)
                        );

                n.d0_2 enter2 = enter
                        .a(n.y_2.a(o.e_2.n(170, 0, null, 6), 2))
                        .a(n.y_2.c(o.e_2.n(170, 0, null, 6), 0.965f, 4));

                n.e0_2 exit2 = exit
                        .a(n.y_2.b(o.e_2.n(130, 0, null, 6), 2))
                        .a(n.y_2.d(o.e_2.n(130, 0, null, 6), 0.965f));

                n.s_2 result = new n.s_2(enter2, exit2);
                result.d = f4.c_2.j(2);
                return result;
            }

            // -----------------------------
            case 5: {
                ((h0.x_2) captured).y(arg);
                return kotlin.Unit.INSTANCE;
            }

            // -----------------------------
            case 6: {
                Throwable cause = (Throwable) arg;
                y1_2 recomposer = (y1_2) captured;

                // The cancellation carries arg as its cause, so the failure that ended the effect
                // job stays reachable from the exception.
                CancellationException ex =
                        new CancellationException("Recomposer effect job completed");
                ex.initCause(cause);

                // All updates happen while holding recomposer.b, so other code that takes that
                // lock sees the state change and the job or field update together.
                synchronized (recomposer.b) {
                    Job job = recomposer.c;
                    // With a live job: publish ShuttingDown, cancel the job with ex, clear field
                    // q, and register d.g_2 selector 7 to run when the job completes. Without a
                    // job: keep ex in field d and go straight to ShutDown.
                    if (job != null) {
                        kotlinx.coroutines.flow.MutableStateFlow state = recomposer.t;
                        state.getClass();
                        state.setValue(Recomposer.State.ShuttingDown);

                        job.cancel(ex);
                        recomposer.q = null;
                        job.invokeOnCompletion(new d.g_2(7, recomposer, cause));
                    } else {
                        recomposer.d = ex;
                        kotlinx.coroutines.flow.MutableStateFlow state = recomposer.t;
                        state.getClass();
                        state.setValue(Recomposer.State.ShutDown);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            // -----------------------------
            case 7: {
                l.h0_2 holder = (l.h0_2) captured;

                // Only r0.w_2 arguments get f(4) before holder.a receives them; every other value
                // is passed on unchanged.
                if (arg instanceof r0.w_2) {
                    ((r0.w_2) arg).f(4);
                }

                holder.a(arg);
                return kotlin.Unit.INSTANCE;
            }

            // -----------------------------
            case 8: {
                h2.g_2 prev = (h2.g_2) captured;
                h2.g_2 current = (h2.g_2) arg;

                // Compared by reference: the captured command gets the " > " marker, and every
                // other line gets three spaces so entries stay aligned.
                boolean same = prev == current;
                String prefix = same ? " > " : "   ";

                String text;

                // The two text commands report their text length and cursor position, not the text
                // itself. Four other types use their own toString, and two have fixed names.
                if (current instanceof h2.a_2) {
                    text = "CommitTextCommand(text.length=" +
                            ((h2.a_2) current).a.e.length() +
                            ", newCursorPosition=" +
                            ((h2.a_2) current).b + ')';
                } else if (current instanceof h2.s_2) {
                    text = "SetComposingTextCommand(text.length=" +
                            ((h2.s_2) current).a.e.length() +
                            ", newCursorPosition=" +
                            ((h2.s_2) current).b + ')';
                } else if (current instanceof h2.r_2) {
                    text = current.toString();
                } else if (current instanceof h2.e_2) {
                    text = current.toString();
                } else if (current instanceof h2.f_2) {
                    text = current.toString();
                } else if (current instanceof h2.t_2) {
                    text = current.toString();
                } else if (current instanceof h2.i_2) {
                    text = "FinishComposingTextCommand()";
                } else if (current instanceof h2.d_2) {
                    text = "DeleteAllCommand()";
                } else {
                    // Any other type is named by its Kotlin class. simpleName is null for
                    // anonymous classes, hence the fallback label.
                    String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(current.getClass()).getSimpleName();
                    text = "Unknown EditCommand: " +
                            (name != null ? name : "{anonymous EditCommand}");
                }

                return prefix.concat(text);
            }

            // -----------------------------
            case 9: {
                // The identity check lets a collection that contains itself print a marker instead
                // of recursing without end.
                if (arg == (kotlin.collections.AbstractCollection) captured) {
                    return "(this Collection)";
                }
                return String.valueOf(arg);
            }

            // -----------------------------
            case 10: {
                Map.Entry element = (Map.Entry) arg;
                element.getClass();

                m0.b_2 owner = (m0.b_2) captured;

                StringBuilder sb = new StringBuilder();

                Object key = element.getKey();
                // Key and value are each compared with the owning map by identity, giving
                // "key=value" with "(this Map)" in place of any self-reference.
                sb.append(key == owner ? "(this Map)" : String.valueOf(key))
                        .append('=');

                Object value = element.getValue();
                sb.append(value == owner ? "(this Map)" : String.valueOf(value));

                return sb.toString();
            }

            // -----------------------------
            case 11: {
                // The throwable is never examined; every call unlocks the mutex with a null owner.
                Throwable t = (Throwable) arg;
                ((kotlinx.coroutines.sync.Mutex) captured).unlock(null);
                return kotlin.Unit.INSTANCE;
            }

            // -----------------------------
            case 12: {
                Object value = arg;
                q0.d_2 valueFilter = ((q0.c_2) captured).f;
                // A missing filter accepts every value; otherwise the filter's answer is returned.
                return valueFilter != null ? valueFilter.c(value) : true;
            }

            // -----------------------------
            default: {
                r0.t_2 owner = (r0.t_2) captured;
                // The owner's lock g is held for the whole observer update.
                synchronized (owner.g) {
                    r0.s_2 observer = owner.i;
                    observer.getClass();

                    Object scopeObj = observer.b;
                    scopeObj.getClass();

                    int index = observer.d;
                    l.a0_2 states = observer.c;

                    // The state set is created on first use, stored in observer.c and registered
                    // through observer.f under scopeObj, so later calls reuse the same set.
                    if (states == null) {
                        l.a0_2 newSet = new l.a0_2();
                        observer.c = newSet;
                        observer.f.m(scopeObj, newSet);
                        states = newSet;
                    }

                    // arg is then handed over with the observer's current index, its scope and the
                    // set.
                    observer.c(arg, index, scopeObj, states);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
