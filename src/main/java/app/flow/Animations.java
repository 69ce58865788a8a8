/*
 * Callers pass each dimension index, starting at 0, and get that dimension's spec.
 */
package app.flow;

/** Supplies one float animation spec per dimension of an animated vector. */
public interface Animations {
	FloatAnimationSpec get(int pos);
}
