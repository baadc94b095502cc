/*
 * Handles binder transaction 1 when a map info window is clicked. It reads the clicked pin's
 * binder and fetches the object attached to that pin through transaction 30. It then sends that
 * object to the fragment's view model as a merchant view event. Other codes return false.
 */
package app.ipc

import android.os.Parcel
import android.os.RemoteException
import app.common.Checks
import app.map.MerchantMapFragment
import app.mapcallbacks.InfoWindowClickCallback
import app.merchantmap.ViewMerchantEvent
import app.runtime.RemoteCallException
import model.location.MerchantLocation

abstract class MapPinCallbackStub(descriptor: String, code: Int) : BinderStub(descriptor, code) {
  final override fun onTransact(code: Int, data: Parcel, reply: Parcel): Boolean {
    when (code) {
      1 -> {
        val data1: MerchantMapPinOwner = MapPinCallbackHelper.asInterface(data.readStrongBinder())
        ParcelHelper.enforceNoDataAvail(data)
        val callback = this as InfoWindowClickCallback
        Checks.checkNotNull(data1)
        val fragment = callback.holder.fragment as MerchantMapFragment

        // asks the pin for the object attached to it (transaction 30)
        val attached: Any?
        try {
          // The cast assumes the pin binder resolved to a local proxy, and the reply parcel is
          // recycled only after its binder has been read.
          val proxy = data1 as MapPinProxy
          val pinReply = proxy.transactAndReadException(proxy.obtainData(), 30)
          val wrapper = ObjectBinder.asInterface(pinReply.readStrongBinder())
          pinReply.recycle()
          attached = ObjectBinder.unwrap(wrapper)
        } catch (e: RemoteException) {
          throw RemoteCallException(e)
        }

        // If the attached object is not a MerchantLocation, this cast throws ClassCastException.
        val merchantPin = attached as MerchantLocation
        fragment.viewModelLazy.value.onEvent(ViewMerchantEvent(merchantPin))

        reply.writeNoException()
        return true
      }
      else -> return false
    }
  }
}
