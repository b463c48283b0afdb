// Stand-in for a Compose text value built by the text-saver copy in app/convert/ValueConverter (kind 9).
package app.convert;

public final class ToggleValue {
    public final boolean enabled;
    public ToggleValue(boolean enabled) { this.enabled = enabled; }
}
