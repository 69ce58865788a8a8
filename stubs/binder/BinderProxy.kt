// Stand-in for Google Play services' renamed binder proxy (plain): records the transaction it is asked to send.
package binder

import android.os.Parcel
import recorder.Calls

open class BinderProxy(@JvmField val descriptor: String) { open fun transact(code: Int, data: Parcel) = Calls.record("transact", code, data) }
