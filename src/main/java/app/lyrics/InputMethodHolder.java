/*
 * Pairs a View with one object held in holder: either a ContentCaptureSession, used to build
 * autofill ids, or a kotlin.Lazy that yields the InputMethodManager through DispatchLambda kind 0.
 * Which one is held depends on the constructor.
 */
package app.lyrics;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodHolder {
    public final View view;
    public final Object holder;

    public InputMethodHolder(ContentCaptureSession session, View view) {
        this.holder = session;
        this.view = view;
    }

    public InputMethodHolder(View view) {
        this.view = view;
        this.holder = f4.c_2.D(new DispatchLambda(0, this));
    }

    public final InputMethodManager getInputMethodManager()
    {
        // Valid only for objects built with the View-only constructor; otherwise the cast to
        // kotlin.Lazy fails.
        return (InputMethodManager) ((kotlin.Lazy) this.holder).getValue();
    }

    public final AutofillId createAutofillId(long virtualId) {
        AutofillId autofillId = null;
        // Below API 29 the result is null; at 29 and above, holder must be a ContentCaptureSession
        // or the cast throws.
        if (Build.VERSION.SDK_INT >= 29) {
            autofillId = u2.d_2.b((ContentCaptureSession) this.holder, this.view.getAutofillId(), virtualId);
        }

        return autofillId;
    }
}
