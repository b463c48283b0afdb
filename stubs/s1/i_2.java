// Stand-in for Compose's GlobalPositionAwareModifierNode as the library copy app/lyrics/TextInputModifierNode implements it.
package s1;

public interface i_2 {
    void R(s1.e1_2 coordinates);
}
