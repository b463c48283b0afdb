// Bridge: the R8 outlines of Kotlin's hashCode (add a field's hash, then multiply) under the name hashing.Formatter.
package hashing;

public final class Formatter {
    private Formatter() {
    }

    public static int addFloatHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int addBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int addStringHash(int hash, int factor, String value) {
        return (hash + java.util.Objects.hashCode(value)) * factor;
    }
}
