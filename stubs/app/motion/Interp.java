// Bridge: Compose's Easing under the name that app/convert/ValueConverter's transitions use.
package app.motion;

public interface Interp extends androidx.compose.animation.core.Easing {
}
