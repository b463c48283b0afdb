// Stand-in: q0.h is the type of runtime-saveable's Saver as the merged library copies in the first
// commit hold it.
package q0;

public interface h extends androidx.compose.runtime.saveable.Saver {
}
