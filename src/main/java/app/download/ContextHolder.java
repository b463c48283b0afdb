/*
 * Immutable wrapper that holds the Android Context it was given at construction.
 */
package app.download;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context ctx) {
        this.context = ctx;
    }
}
