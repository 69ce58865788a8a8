/*
 * A spec that produces its vector-form animation from a value converter.
 */
package app.flow;

public interface VectorizableSpec extends BaseAnimationSpec {
    VectorizedAnimation createAnimation(VectorConverter converter);
}
