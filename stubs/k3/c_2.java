// Stand-in for the androidx.lifecycle-compose scope type that the back-handler copies in
// app/playback (and the lifecycle-effect copies in app/ui) only cast and pass on.
package k3;

public class c_2 {
}
