package app.ui;

// Single-argument function with three variants chosen by kind.
public final class LyricsStateMapper implements x4.l_2 {
    public final int kind;
    public final Object source;

    public LyricsStateMapper(x4.l_2 callback) {
        kind = 1;
        // This constructor is the only one that forces kind 1. A callback that is not a Lambda
        // fails here with ClassCastException.
        source = (kotlin.jvm.internal.Lambda) callback;
    }

    public LyricsStateMapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object h(Object obj) {
        switch (kind) {
        case 0:{
            // Applies the animated value to two layer properties
            androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
            graphicsLayer.getClass();
            androidx.compose.runtime.State animatedValue = (androidx.compose.runtime.State) source;
            // Both properties get the same value, read separately through getValue.
            graphicsLayer.setScaleX(((Number) animatedValue.getValue()).floatValue());
            graphicsLayer.setScaleY(((Number) animatedValue.getValue()).floatValue());
            return kotlin.Unit.INSTANCE;
        }
        case 1:{
            // Nanoseconds to milliseconds
            long longValue = ((Number) obj).longValue();
            // Integer division truncates, so 2,500,000 ns becomes 2 ms and 999,999 ns becomes 0.
            return ((x4.l_2) ((kotlin.jvm.internal.Lambda) source )).h(Long.valueOf(longValue / 1000000));
        }
        default:{
            // Takes the next id under the shared lock
            r0.k_2 idSet = (r0.k_2) obj;
            long snapshotId = 1;
            // The read and the increment share one lock, so two calls here never receive the same
            // id.
            synchronized (r0.m_2.c) {
                long id = r0.m_2.e;
                r0.m_2.e = 1 + id;
                snapshotId = id;
            }
            return new r0.e_2(snapshotId, idSet, (x4.l_2) source);
        }
        }
    }
}
