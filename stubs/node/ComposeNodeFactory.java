// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names: ComposeUiNode's constructor.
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
