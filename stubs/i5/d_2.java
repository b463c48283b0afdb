// Stand-in for the Runnable that kotlinx.coroutines' HandlerContext posts to resume a delayed
// continuation, under the renamed name i5.d_2 (app/playback/CombinedAction removes it). The real
// library runs its own copy.
package i5;

public class d_2 implements Runnable {
    private final Runnable resume;

    public d_2(Runnable resume) {
        this.resume = resume;
    }

    @Override
    public void run() {
        resume.run();
    }
}
