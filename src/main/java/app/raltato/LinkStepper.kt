/*
 * StepperHost holds the current stepper, which may be null, and current returns it unchanged.
 */
package app.raltato

import app.scroll.ScrollTarget

/** A step toward [target], [offset] past its start. */
class LinkStepper(@JvmField val target: ScrollTarget, @JvmField val offset: Float)

class StepperHost(@JvmField var stepper: LinkStepper?) {
    fun current() = stepper
}
