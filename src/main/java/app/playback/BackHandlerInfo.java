/*
 * Immutable pair of an owner object and a long key. equals, hashCode and toString all use both
 * fields, so an instance can serve as a map key or set entry.
 */
package app.playback;

public final class BackHandlerInfo extends a.a_2 {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BackHandlerInfo) {
                BackHandlerInfo otherKey = (BackHandlerInfo) other;
                // Equality needs the same class, owners equal by equals() and identical keys. A
                // null owner throws NullPointerException here and in hashCode.
                if(this.owner.equals(otherKey.owner) && this.compositeKey == otherKey.compositeKey) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.owner.hashCode();
        result = 31 * result;
        // The owner's hash is multiplied by 31 and added to the key's hash. For example, an owner
        // hash of 2 and a key of 5 give 62 + 5 = 67.
        return Long.hashCode(this.compositeKey) + result;
    }

    @Override
    public final String toString() {
        Object owner = this.owner;
        long compositeKey = this.compositeKey;
        StringBuilder sb = new StringBuilder();
        sb.append("BackHandlerInfo(owner=");
        sb.append(owner);
        sb.append(", compositeKey=");
        sb.append(compositeKey);
        sb.append(")");
        return sb.toString();
    }
}
