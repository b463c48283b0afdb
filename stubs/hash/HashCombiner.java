// Bridge: the R8 outline of Kotlin's hashCode for an int field under the name hash.HashCombiner.
package hash;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
