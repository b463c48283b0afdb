/*
 * Routes a PlayableMedia can take, stored in its mode field.
 */
package app.playback2;

public enum StreamRoute {
    DIRECT,
    LOCAL_COMPAT,
    RELAY,
    UNAVAILABLE
}
