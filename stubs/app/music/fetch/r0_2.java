// Stand-in for a Compose text-input configuration held by the library copies app/lyrics/TextInputModifierNode and app/playback/c_2.
package app.music.fetch;

public class r0_2 {
    public void k() { }
}
