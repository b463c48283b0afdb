// Stand-in for the insets that the library copy app/insets/WindowInsetsAnimationCompat hands from
// callback to callback while an insets animation runs.
package app.insets;

public class InsetsAnimationState {
}
