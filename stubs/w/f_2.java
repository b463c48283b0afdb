// Stand-in (library copy): the Compose foundation state that app/search/ResolveRequest's UI
// kind hands to its two coroutines (c0.v_2, a0.d_2); the real foundation runs its own copy.
package w;

public class f_2 {
}
