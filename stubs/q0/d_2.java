// Stand-in: q0.d_2 is the shape of runtime-saveable's SaveableStateRegistry as the merged library
// copies in the first commit call it: c = canBeSaved, d = performSave. The app's screens use the
// real registry through rememberSaveable.
package q0;

public interface d_2 {
    boolean c(Object value);

    java.util.Map d();
}
