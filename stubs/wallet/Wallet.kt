// Stand-in for Google Pay's renamed wallet client internals (plain): client, service proxy, callback binder, parcel writer.
package wallet

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import binder.BinderProxy
import tasks.TaskSource

open class WalletClient(@JvmField val service: Any?, @JvmField val bundle: Bundle?) { fun getService() = service; fun serviceBundle() = bundle }
open class WalletService(descriptor: String) : BinderProxy(descriptor)
class WalletCallback(@JvmField val taskSource: TaskSource, @JvmField val kind: Int) : Binder()
object ParcelWriter {
    @JvmStatic fun writeParcelable(data: Parcel, value: Any?) { data.writeInt(if (value == null) 0 else 1); (value as? Parcelable)?.writeToParcel(data, 0) }
    @JvmStatic fun writeBinder(data: Parcel, binder: Binder?) = data.writeStrongBinder(binder)
}
