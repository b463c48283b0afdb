/*
 * Equality and hashing use both the value and the expiry, so two tokens with the same value but
 * different expiry times are not equal.
 */
package app.search;

/** A token value together with the time, in milliseconds, at which it expires. */
public final class StableLine1Token {
  public final String value;
  public final long expiresAtMillis;

  public StableLine1Token(String value, long expiresAtMillis) {
    this.value = value;
    this.expiresAtMillis = expiresAtMillis;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StableLine1Token)) return false;
    StableLine1Token that = (StableLine1Token) other;
    return this.value.equals(that.value) && this.expiresAtMillis == that.expiresAtMillis;
  }

  @Override
  public int hashCode() {
    int result = value.hashCode();
    // Combines the two field hashes with the usual multiplier of 31, in step with equals.
    result = 31 * result + Long.hashCode(expiresAtMillis);
    return result;
  }

  @Override
  public String toString() {
    // The token's value appears in plain text here, so any log of this object carries it.
    return "StableLine1Token(value=" + value + ", expiresAtMillis=" + expiresAtMillis + ")";
  }
}
