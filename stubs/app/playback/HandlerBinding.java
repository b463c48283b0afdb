// Stand-in for activity-compose's predictive-back callback as the back-handler copies in
// app/playback use it: handler is the suspend back-event handler that PlayerTask sets.
package app.playback;

public class HandlerBinding extends e.b_2 {
    public Object handler;

    public HandlerBinding(Object host) {
        super(host);
    }

    @Override
    public void f() {
    }
}
