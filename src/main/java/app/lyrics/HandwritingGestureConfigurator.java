/*
 * Tells the input method which stylus handwriting gestures an editor accepts. Seven gesture types
 * are supported, and live previews are offered for only the four select and delete gestures.
 */
package app.lyrics;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import collections.TextUtils2;

import app.ui.util.ComposeUtilsKt;

public final class HandwritingGestureConfigurator {
    /**
     * Shared instance; the class keeps no state.
     */
    public static final HandwritingGestureConfigurator INSTANCE = new HandwritingGestureConfigurator();

    public final void configureHandwriting(EditorInfo editorInfo) {
        // These EditorInfo setters exist from Android 14 (API 34) on, so callers must run at that
        // level.
        editorInfo.setSupportedHandwritingGestures(ComposeUtilsKt.listOf(new Class[]{SelectGesture.class, DeleteGesture.class,
                SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class,
                RemoveSpaceGesture.class}));
        // The preview set is a subset of the supported list; join or split, insert and
        // remove-space get no preview.
        editorInfo.setSupportedHandwritingGesturePreviews(TextUtils2.setOf(new Class[]{SelectGesture.class, DeleteGesture.class,
                SelectRangeGesture.class, DeleteRangeGesture.class}));
    }
}
