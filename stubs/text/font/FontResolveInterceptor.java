// Bridge: Compose's PlatformResolveInterceptor under the name that text/font's library copy uses.
package text.font;

public interface FontResolveInterceptor extends androidx.compose.ui.text.font.PlatformResolveInterceptor {
}
