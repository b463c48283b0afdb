// Bridge: ComposeUiNode's constructor under the name that a library case of app/ui/util/ComposeUtilsKt uses.
package node;

public final class ComposeNodeFactory implements kotlin.jvm.functions.Function0<Object> {
    private final kotlin.jvm.functions.Function0<?> real;

    public ComposeNodeFactory(kotlin.jvm.functions.Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
