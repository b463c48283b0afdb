// Bridge: one of ComposeUiNode's setters under the name that a library case of app/ui/util/ComposeUtilsKt uses.
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeNodeSetter implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final kotlin.jvm.functions.Function2 real;

    public ComposeNodeSetter(kotlin.jvm.functions.Function2 real) {
        this.real = real;
    }

    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        return (kotlin.Unit) real.invoke(node, value);
    }
}
