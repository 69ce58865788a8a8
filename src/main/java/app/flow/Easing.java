/*
 * Maps an animation's time fraction to a progress fraction.
 */
package app.flow;

public interface Easing {
    float scale(float fraction);
}
