/*
 * Commands the playback service understands, each carrying the action string under which it is
 * sent, read through the action field.
 */
package app.playback2;

public enum PlaybackAction {
    PAUSE("com.example.gdmusic.action.PAUSE"),
    STOP("com.example.gdmusic.action.STOP"),
    NEXT("com.example.gdmusic.action.NEXT"),
    PREVIOUS("com.example.gdmusic.action.PREVIOUS"),
    SET_PLAYBACK_MODE("com.example.gdmusic.action.SET_PLAYBACK_MODE"),
    UPDATE_QUEUE("com.example.gdmusic.action.UPDATE_QUEUE");

    public final String action;

    PlaybackAction(String str) {
        this.action = str;
    }
}
