// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package state;

public class PointerState {
    public static final android.support.v4.media.session.p_2 SAVER = new android.support.v4.media.session.p_2();
}
