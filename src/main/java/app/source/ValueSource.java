/*
 * Supplies a value through get while also acting as a Property and a ClickAction.
 */
package app.source;

import functions.ClickAction;

public interface ValueSource extends Property, ClickAction {
    Object get();
}
