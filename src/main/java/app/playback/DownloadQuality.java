package app.playback;

/**
 * The quality offered by the player's download dialog.
 */
public enum DownloadQuality {
    Standard
}
