// Bridge: u.p_2.g is the lazy list DSL's default contentType ({ null }) under its compiled name.
package u;

public final class p_2 {
    public static final kotlin.jvm.functions.Function1<Object, Object> g = index -> null;

    private p_2() {
    }
}
