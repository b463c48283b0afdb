// Bridge: c.t_2 is one SDK level's edge-to-edge implementation; see q_2.
package c;

public class t_2 extends q_2 {
}
