// Bridge: the R8 outline of Kotlin's hashCode for a String field under the name hash.HashHelper.
package hash;

public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int hash, int factor, String value) {
        return (hash + java.util.Objects.hashCode(value)) * factor;
    }
}
