// Stand-in for the Compose platform composition that the disposal copy in app/playback/c_2 disposes (e).
package t1;

public interface s2_2 {
    void e();
}
