// Stand-in for androidx.core's content-capture session helper as the library copy
// app/lyrics/InputMethodHolder calls it (API 29+).
package u2;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class d_2 {
    private d_2() {
    }

    public static AutofillId b(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newAutofillId(parentId, virtualId);
    }
}
