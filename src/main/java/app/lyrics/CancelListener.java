/*
 * Routes an Android cancellation signal to one of two targets chosen by kind. Kind 0 treats the
 * target as a FetchState and detaches, then disposes, its subscription with TidalClient.CANCELLED.
 * Any other kind treats the target as a coroutine Job and cancels it.
 */
package app.lyrics;

import android.os.CancellationSignal;

import app.convert.TidalClient;
import app.music.fetch.FetchState;

import kotlinx.coroutines.Job;

import subscription.Subscription;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                // A null state or subscription is skipped. The field is read again before dispose,
                // so dispose acts on whatever subscription the state holds after detach.
                FetchState state = (FetchState) this.target;
                if (state != null) {
                    Subscription entry = state.subscription;
                    if (entry != null) {
                        entry.detach(TidalClient.CANCELLED);
                    }
                    Subscription entry2 = state.subscription;
                    if (entry2 != null) {
                        entry2.dispose(TidalClient.CANCELLED);
                    }
                }
                return;
            default:
                ((Job) this.target).cancel(null);
                return;
        }
    }
}
