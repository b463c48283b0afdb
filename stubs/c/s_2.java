// Bridge: c.s_2 is one SDK level's edge-to-edge implementation; see q_2.
package c;

public class s_2 extends q_2 {
}
