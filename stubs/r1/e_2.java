// Stand-in for Compose's ModifierLocal key, used by the library copy app/lyrics/DispatchLambda (kind 19).
package r1;

public class e_2 {
}
