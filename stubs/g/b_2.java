// Stand-in for the callback-and-contract pair that the result-launcher copy in app/playback/b_2 registers.
package g;

public final class b_2 {
    public final c.z_2 holder;
    public final Object contract;
    public b_2(c.z_2 holder, Object contract) { this.holder = holder; this.contract = contract; }
}
