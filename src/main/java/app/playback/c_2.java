/*
 * Holds a kind code and one payload, and a() runs the teardown step that the kind selects. Kind 0
 * takes the a_2 helper that b_2 kind 0 filled with a launcher. It removes that launcher's key from
 * its registry and discards any pending or saved result for the key. The other kinds detach
 * listeners, dismiss or remove views, clear a field, or call a single cleanup method on the
 * payload.
 */
package app.playback;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import app.music.fetch.r0_2;

import com.zenveria.gdmusic.R;

import app.animation.c1_2;

import app.music.sync.h0_2;

import java.util.LinkedHashMap;

import r2.w_2;

import t1.j1_2;
import t1.s2_2;

import v.a0_2;
import v.g0_2;

public final class c_2 implements h0_2 {
    public final int kind;
    public final Object payload;

    public c_2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                g.c_2 launcher = ((a_2) payload).a;
                // A helper whose launcher was never set reaches a5.a_2.l with a message and
                // performs no unregistering.
                if (launcher == null) {
                    a5.a_2.l("Launcher has not been initialized");
                } else {
                    // Unregister the launcher's key and drop any result still waiting for it.
                    c.j_2 registry = launcher.a;
                    String key = launcher.b;
                    Bundle savedResults = registry.g;
                    LinkedHashMap pendingResults = registry.f;
                    key.getClass();
                    // The request-code mapping is kept while the key is listed in registry.d.
                    // Otherwise both directions of the mapping are removed.
                    if (!registry.d.contains(key)) {
                        Integer requestCode = (Integer) registry.b.remove(key);
                        if (requestCode != null) {
                            registry.a.remove(requestCode);
                        }
                    }
                    registry.e.remove(key);
                    // Results still queued for the key are logged with a warning and then removed,
                    // so they are not delivered after disposal.
                    if (pendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + pendingResults.get(key));
                        pendingResults.remove(key);
                    }
                    if (savedResults.containsKey(key)) {
                        Object savedResult = null;
                        // Uses the same per-API lookup as registration so the logged value has the
                        // g.a_2 type. A non-matching parcelable logs as null but is still removed.
                        if (Build.VERSION.SDK_INT >= 34) {
                            savedResult = c3.e_2.a(key, savedResults);
                        } else {
                            Class<g.a_2> resultClass = g.a_2.class;
                            Parcelable parcelable = savedResults.getParcelable(key);
                            if (resultClass.isInstance(parcelable)) {
                                savedResult = parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + (g.a_2) savedResult);
                        savedResults.remove(key);
                    }
                    // A leftover entry for the key in registry.c leads to a5.a_2.n().
                    if (registry.c.get(key) != null) {
                        a5.a_2.n();
                    }
                }
                break;
            }
            case 1:
                c1_2 onGlobalLayoutListener = (c1_2) payload;
                View decorView = onGlobalLayoutListener.e;
                // The layout listener is removed only while flag d is set. The flag is then
                // cleared so a repeated call does not remove it twice. The attach-state listener
                // is removed in every case.
                if (onGlobalLayoutListener.d) {
                    ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                    viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
                    onGlobalLayoutListener.d = false;
                }
                decorView.removeOnAttachStateChangeListener(onGlobalLayoutListener);
                break;
            case 2: {
                r2.t_2 dialog = (r2.t_2) payload;
                dialog.dismiss();
                // After dismissing, the wrapped view's e() is called, the reference is cleared,
                // and a layout pass is requested.
                r2.r_2 rootViewGroup = dialog.k;
                s2_2 view = rootViewGroup.f;
                if (view != null) {
                    view.e();
                }
                rootViewGroup.f = null;
                rootViewGroup.requestLayout();
                break;
            }
            case 3: {
                w_2 throwable = (w_2) payload;
                s2_2 view = throwable.f;
                if (view != null) {
                    view.e();
                }
                throwable.f = null;
                throwable.requestLayout();
                // The lifecycle-owner tag is cleared and the view is removed at once through q,
                // after its content has been cleared.
                throwable.setTag(R.id.view_tree_lifecycle_owner, null);
                throwable.q.removeViewImmediate(throwable);
                break;
            }
            case 4:
                j1_2 onGloballyPositionedNode = (j1_2) payload;
                onGloballyPositionedNode.e.a();
                break;
            case 5:
                v.t_2 parentPool = (v.t_2) payload;
                parentPool.d = null;
                break;
            case 6:
                g0_2 scheduler = (g0_2) payload;
                scheduler.c = null;
                break;
            case 7:
                a0_2 clearJob = (a0_2) payload;
                int index = 0;
                // The count from g() is read once before the loop, so b() runs that many times
                // even if the count changes meanwhile.
                int size = clearJob.d.g();
                while (index < size) {
                    clearJob.b();
                    index = index + 1;
                }
                break;
            default:
                r0_2 color = (r0_2) payload;
                color.k();
        }
    }
}
