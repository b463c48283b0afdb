// Stand-in (compile only) for a Compose library internal that a library case of app/ui/StateAction names.
package stack;

public class NodeStack {
}
