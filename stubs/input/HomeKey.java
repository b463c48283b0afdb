// Stand-in for the Compose list/pager state whose two values the library copy
// app/layout/DeferredAction copies into two states.
package input;

public interface HomeKey {
    Object primaryValue();

    Object secondaryValue();
}
