/*
 * Contract for code that takes a float delta and returns a float result, the amount consumed in
 * DragDeltaConsumer.
 */
package app.scroll;

public interface DeltaConsumer {
    float applyDelta(float f);
}
