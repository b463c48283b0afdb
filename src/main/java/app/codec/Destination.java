package app.codec;

/**
 * The screens of the app. TabContentSwitch picks each section by ordinal, so the order is fixed:
 * 1 and 2 both show the playlist hall, 7 the current play list.
 */
public enum Destination {
    HOME("\u9996\u9875"),
    DISCOVER("\u53d1\u73b0"),
    HALL("\u6b4c\u5355\u5e7f\u573a"),
    MINE("\u6211\u7684"),
    SEARCH("\u641c\u7d22"),
    PLAYER("\u64ad\u653e"),
    SETTINGS("\u8bbe\u7f6e"),
    PLAYLIST("\u64ad\u653e\u5217\u8868"),
    DOWNLOADS("\u4e0b\u8f7d"),
    ABOUT("\u5173\u4e8e"),
    RECENT_ALL("\u6700\u8fd1\u64ad\u653e"),
    LIKED_ALL("\u6211\u6536\u85cf\u7684\u6b4c\u66f2"),
    LIKED_PLAYLISTS_ALL("\u6536\u85cf\u6b4c\u5355"),
    USER_PLAYLISTS_ALL("\u6211\u7684\u6b4c\u5355"),
    PLAYLIST_DETAIL("\u6b4c\u5355\u8be6\u60c5");

    public final String label;

    Destination(String label) {
        this.label = label;
    }
}
