// Stand-in for Google's consent SDK internals: providers, component factory, update state (plain).
package consentinternal

import android.app.Application
import wrappers.ObjectWrapper

/**
 * requireNonNull throws NullPointerException on null and otherwise returns its argument.
 */
interface InstanceProvider { fun provide(): Any? }
fun interface DelegateProvider { fun provide(): Any? }
class ApplicationProvider(@JvmField val application: Application)
class SharedComponents { companion object { @JvmField val DEFAULT = SharedComponents() } }
object ConsentChecks { @JvmStatic fun requireNonNull(o: Any?): Any = o ?: throw NullPointerException() }
class ComponentFactory(@JvmField val wrapper: ObjectWrapper, @JvmField val component: SharedComponents)
class ConsentUpdateState { @JvmField val lock = Any(); @JvmField var updating = true }
