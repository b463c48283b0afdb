package app.lyrics;

import app.music.sync.ProgressState;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the running import job, or null when none, plus progress starting at 0.
 */
public final class ImportJobSlot {
    public final AtomicReference job = new AtomicReference(null);
    public final ProgressState progress = new ProgressState(0.0F);
}
