// Bridge: app.motion.Easing is Compose's Easing under another name (Easings' easings are of this
// type and hand on to the real ones).
package app.motion;

public interface Easing extends androidx.compose.animation.core.Easing {
}
