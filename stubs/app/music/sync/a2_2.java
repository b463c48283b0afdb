// Stand-in for the Compose slot holder whose value a the slot-table search in app/playback/PlayerTask compares.
package app.music.sync;

public class a2_2 {
    public Object a;
}
