/*
 * Answers binder requests for a map info window. Code 1 returns a wrapper around null so the
 * default frame is kept. Code 2 fills the fragment's logo, title and subtitle views from a
 * merchant pin and returns its info window view in a wrapper. Both codes read the pin binder first
 * and reject trailing data, and other codes return false.
 */
package app.ipc

import android.graphics.Bitmap
import android.os.Parcel
import app.common.Checks
import app.mapcallbacks.InfoWindowAdapterCallback
import app.mapmodel.MapPin
import model.location.MerchantLocation

abstract class MerchantInfoStub(descriptor: String, code: Int) : BinderStub(descriptor, code) {
  final override fun onTransact(code: Int, data: Parcel, reply: Parcel): Boolean {
    when (code) {
      1 -> {
        val data1: MerchantMapPinOwner = MapPinCallbackHelper.asInterface(data.readStrongBinder())
        ParcelHelper.enforceNoDataAvail(data)
        Checks.checkNotNull(data1)
        // no custom window frame: the default one is used
        val result = ObjectBinder(null)
        reply.writeNoException()
        ParcelHelper.writeStrongInterface(reply, result)
        return true
      }
      2 -> {
        val data1: MerchantMapPinOwner = MapPinCallbackHelper.asInterface(data.readStrongBinder())
        ParcelHelper.enforceNoDataAvail(data)
        val callback = this as InfoWindowAdapterCallback
        val pin = MapPin(data1)
        val adapter = callback.adapter

        // fill the info window contents for merchant pins only
        var logoBitmap: Bitmap? = null
        // For a pin that is not a merchant, contents stays null, so the reply carries a null
        // wrapper just as code 1 does.
        var contents: Any? = null
        if (pin.tag is MerchantLocation) {
          val merchantPin = pin.tag as MerchantLocation
          val fragment = adapter.fragment
          val imageName = merchantPin.logoImage
          // The logo comes only from the in-memory cache; with no image name or a cache miss,
          // showLogoOrInitials receives null together with the initials.
          if (imageName != null) {
            logoBitmap = fragment.imageLoadersLazy.value.logo.cache.memoryCache.get(imageName)
          }
          fragment.logoView?.showLogoOrInitials(logoBitmap, merchantPin.initials)
          fragment.titleView?.text = merchantPin.name
          fragment.subtitleView?.text = merchantPin.address
          contents = fragment.infoWindowView
        }
        val result = ObjectBinder(contents)

        reply.writeNoException()
        ParcelHelper.writeStrongInterface(reply, result)
        return true
      }
      else -> return false
    }
  }
}
