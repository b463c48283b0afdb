// Stand-in for Compose's CompositionLocalConsumerModifierNode marker, implemented by the library copy app/lyrics/TextInputModifierNode.
package s1;

public interface n_2 {
}
