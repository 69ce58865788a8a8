/*
 * Adds to BaseAnimationSpec a conversion that takes a VectorConverter and returns a
 * VectorizedSpec.
 */
package app.flow;

public interface ValueConverter
extends BaseAnimationSpec {
	VectorizedSpec convert(VectorConverter converter);
}
