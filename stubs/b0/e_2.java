// Bridge: the R8 outlines of Kotlin's hashCode and string templates under the renamed name
// b0.e_2: b and c add a field's hash and multiply, g, h and j concatenate; m is Compose's outline
// of Updater.set for a node's composite key hash (remember the hash, then apply the setter).
package b0;

public final class e_2 {
    private e_2() {
    }

    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int c(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static String g(String text, int value) {
        return text + value;
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }

    public static String j(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static void m(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
