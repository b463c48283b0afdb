/*
 * Field-free marker type: every instance equals every other, all share one constant hash, and
 * toString prints a fixed text.
 */
package app.playback2;

public final class PlaybackRelayConfig {

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PlaybackRelayConfig);
    }

    public final int hashCode() {
        return 2064008971;
    }

    public final String toString() {
        return "PlaybackRelayConfig(baseUrl=http://203.0.113.10:18080/play)";
    }
}
