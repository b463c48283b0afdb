/*
 * Sets up the single activity's window and content. onCreate builds two f0_2 scrim configurations
 * and picks an SDK-specific window controller cached in o_2.c. It adds one hidden helper view to
 * the decor view so m_2 can react to window inset dispatch, runs m_2 once, and applies the
 * controller to the window. It then asks for the notification permission on API 33+. Finally it
 * installs HomeContent in a ComposeView, reusing one already set as content.
 */
package com.zenveria.gdmusic;

import a.a_2;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import c.f0_2;
import androidx.activity.ComponentActivity;
import c.m_2;
import c.n_2;
import c.o_2;
import c.p_2;
import c.q_2;
import c.r_2;
import c.s_2;
import c.t_2;

import home.HomeContent;

import model.LambdaGroup;

import p0.c_2;

import androidx.compose.ui.platform.ComposeView;

public final class MainActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the window and saved state exist before the decor view is
        // used below.
        super.onCreate(savedInstanceState);
        LambdaGroup defaultDetector = new LambdaGroup(14);
        f0_2 default1 = new f0_2(0, 0, defaultDetector);
        int lightScrim = o_2.a;
        int darkScrim = o_2.b;
        LambdaGroup scrimDetector = new LambdaGroup(14);
        f0_2 default2 = new f0_2(lightScrim, darkScrim, scrimDetector);
        View view = getWindow().getDecorView();
        view.getClass();
        q_2 impl = o_2.c;
        // The controller is chosen once per process and stored in o_2.c. It is picked by SDK
        // level: 35+, 30+, 29+, or the base q_2 below that.
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) impl = new t_2();
            else if (sdk >= 30) impl = new s_2();
            else if (sdk >= 29) impl = new r_2();
            else impl = new q_2();
            o_2.c = impl;
        }
        p_2 controller = impl;
        m_2 onDispatchWindowInsets = new m_2(controller, default1, default2, this, view);

        // Attach a hidden helper view once, tagged with the controller.
        ViewGroup container = (ViewGroup) view;
        boolean isPlaceholder = false;
        // An existing helper is found by a p_2 tag, which keeps a recreated activity from adding a
        // second one. A null child at a valid index throws IndexOutOfBoundsException.
        for (int idx = 0; idx < container.getChildCount(); idx++) {
            View child = container.getChildAt(idx);
            if (child != null) {
                if (child.getTag() instanceof p_2) {
                    isPlaceholder = true;
                    break;
                }
            } else {
                throw new IndexOutOfBoundsException();
            }
        }

        if (!isPlaceholder) {
            Context context = container.getContext();
            n_2 placeholder = new n_2(onDispatchWindowInsets, context);
            placeholder.setTag(controller);
            // Together with setWillNotDraw the helper never shows or draws.
            placeholder.setVisibility(View.GONE);
            placeholder.setWillNotDraw(true);
            container.addView(placeholder);
        }

        // Runs the inset handler once now, without waiting for the first inset dispatch.
        onDispatchWindowInsets.run();
        Window window = getWindow();
        window.getClass();
        controller.a(window);

        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33+ the notification permission is requested with request code 1001.
            requestPermissions(
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    1001
            );
        }
        ViewGroup.LayoutParams contentLayoutParams = d.k_2.a;

        // Reuse an existing compose view if present; otherwise create one and attach the view-tree owners.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        kotlin.jvm.functions.Function2 content = HomeContent.content;
        // When a ComposeView is already the content child, only its content is replaced and the
        // method returns. The view-tree owner tags below are then not touched.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Each owner tag is set only when none is found, so an owner already present on the decor
        // view is kept.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (androidx.lifecycle.ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (a_2.x(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, d.k_2.a);
    }
}
