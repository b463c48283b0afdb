// Bridge: layout.HorizontalArrangement is Arrangement.Horizontal under another name.
package layout;

public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
