// Bridge: app.layout.HorizontalArrangement is Arrangement.Horizontal under another name.
package app.layout;

public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
