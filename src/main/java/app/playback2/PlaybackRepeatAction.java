/*
 * Outcomes of a finished track; PlaybackCompletionListener dispatches on their ordinals.
 */
package app.playback2;

public enum PlaybackRepeatAction {
    REPLAY_CURRENT,
    PLAY_NEXT,
    STOP
}
