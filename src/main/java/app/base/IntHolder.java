/*
 * Abstract base that gives each subclass one public, mutable int field.
 */
package app.base;

public abstract class IntHolder {
    public int value;
}
