// Stand-in for the renamed transition listener interfaces.
package transitions

import androidx.transition.Transition

interface TransitionCallback {
    /**
     * onPause and onResume get no Transition here, unlike androidx's TransitionListener.
     */
    fun onStart(transition: Transition); fun onEnd(transition: Transition); fun onCancel(transition: Transition); fun onPause(); fun onResume()
}
interface ListenerNotifier { fun notifyListener(listener: TransitionCallback, transition: Transition, isReverse: Boolean) }
