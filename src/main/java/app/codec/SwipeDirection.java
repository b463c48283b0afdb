/*
 * The two horizontal directions a swipe can take.
 */
package app.codec;

public enum SwipeDirection { LEFT, RIGHT }
