// Stand-in: q0.g_2 is the type of runtime-saveable's registry entries as the merged library copies
// in the first commit hand them around.
package q0;

public interface g_2 {
}
