// Bridge: h0.r_2 is the Compose runtime's Composer under its obfuscated name, as the Java composable
// bodies call it (T: shouldExecute, W: skipToGroupEnd, S: inserting, T field: the compound key hash,
// Q/l0: rememberedValue/updateRememberedValue, b0: startReplaceGroup, q(isNode): the end of a node or
// group, e0/k/o0: startReusableNode/createNode/useNode, l: the composition-local map, j: consume, f/d/c/h:
// changed/changedInstance). It wraps the real composer that the runtime hands in: see
// app.music.sync.Composer.
package h0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.Collections;
import kotlin.jvm.functions.Function0;

public final class r_2 extends app.music.sync.Composer {
    public boolean S;
    public long T;
    /** ComposerImpl's slot table and its source-information switch, read by a library copy (PlayerTask). */
    public app.music.sync.e2_2 c;
    public boolean C;

    private r_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The composer as the Java bodies see it: a wrapper of the real one (once). Other values pass unchanged. */
    public static Object wrap(Object value) {
        if (value instanceof androidx.compose.runtime.Composer && !(value instanceof app.music.sync.Composer)) {
            return new r_2((androidx.compose.runtime.Composer) value);
        }
        return value;
    }

    /**
     * A Java body kept in a ComposableLambda: the runtime calls it with its own composer (the argument
     * before the changed flags), which a body that overrides invoke itself casts to the wrapper type;
     * it gets the wrapper.
     */
    @SuppressWarnings("unchecked")
    public static Object body(Object block) {
        if (block instanceof kotlin.jvm.functions.Function2) {
            kotlin.jvm.functions.Function2<Object, Object, Object> f = (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
            return (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> f.invoke(wrap(c), changed);
        }
        if (block instanceof kotlin.jvm.functions.Function3) {
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> f = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block;
            return (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (a, c, changed) -> f.invoke(a, wrap(c), changed);
        }
        if (block instanceof kotlin.jvm.functions.Function4) {
            kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> f = (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block;
            return (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (a, b, c, changed) -> f.invoke(a, b, wrap(c), changed);
        }
        return block;
    }

    /** The same, for a body whose composer is not wrapped on its way in (one that overrides invoke itself). */
    public static r_2 of(Object composer) {
        if (composer instanceof r_2) return (r_2) composer;
        return new r_2(composer instanceof app.music.sync.Composer ? ((app.music.sync.Composer) composer).real : (androidx.compose.runtime.Composer) composer);
    }

    @Override
    protected void sync() {
        super.sync();
        S = inserting;
        T = compoundKeyHash;
    }

    public boolean T(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean F() {
        return getSkipping();
    }

    public void W() {
        skipToGroupEnd();
    }

    public Object Q() {
        return rememberedValue();
    }

    public void l0(Object value) {
        updateRememberedValue(value);
    }

    public void b0(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public void e0() {
        startReusableNode();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void o0() {
        useNode();
    }

    public CompositionLocalMap l() {
        return getCurrentCompositionLocalMap();
    }

    public Object j(CompositionLocal local) {
        return consume(local);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** ComposerImpl's parameter-information list, read by a library copy (PlayerTask). */
    public java.util.List J() {
        return Collections.emptyList();
    }
}
