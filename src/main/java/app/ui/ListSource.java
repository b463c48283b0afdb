/*
 * Five kinds of list a song can come from, UNKNOWN included.
 */
package app.ui;

public enum ListSource {

    SEARCH,

    PLAYLIST,

    RECOMMENDED,

    RECENT,

    UNKNOWN
}
