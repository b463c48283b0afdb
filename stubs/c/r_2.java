// Bridge: c.r_2 is one SDK level's edge-to-edge implementation; see q_2.
package c;

public class r_2 extends q_2 {
}
