/*
 * Holds the running import Job in an atomic slot that starts empty, plus a Compose-observable
 * progress value that starts at zero.
 */
package app.lyrics;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class ImportJobSlot {
    public final AtomicReference job = new AtomicReference(null);
    public final ParcelableSnapshotMutableFloatState progress = new ParcelableSnapshotMutableFloatState(0.0F);
}
