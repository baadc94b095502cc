package app.map

import app.dialog2.BaseFragment
import app.merchantmap.ViewMerchantEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.obralix.coupons.R
import model.location.CurrentLocation
import model.location.Location2
import model.location.MerchantLocation

/**
 * Draws [pins] on the merchant map once it is ready: a plain marker for the user's location and a
 * merchant pin with the name and address for each merchant location. Tapping a merchant's info
 * window opens the merchant (ViewMerchantEvent). The camera starts on the user's location, or on
 * the first pin when there is none. [fragment] is the map screen (MerchantMapFragment).
 */
class MapReadyCallback(
    private val fragment: BaseFragment,
    private val pins: List<*>
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        map.setOnInfoWindowClickListener { marker ->
            val pin = marker.tag as? MerchantLocation ?: return@setOnInfoWindowClickListener
            fragment.viewModel.onEvent(ViewMerchantEvent(pin))
        }
        val locations = pins.filterIsInstance<Location2>()
        for (location in locations) {
            when (location) {
                is CurrentLocation -> map.addMarker(
                    MarkerOptions().position(LatLng(location.latitude, location.longitude))
                )
                is MerchantLocation -> map.addMarker(
                    MarkerOptions()
                        .position(LatLng(location.latitude, location.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin))
                        .title(location.name)
                        .snippet(location.address)
                )?.tag = location
                else -> throw IllegalStateException("Unknown map pin: $location")
            }
        }
        val target = locations.firstOrNull { it is CurrentLocation } ?: locations.firstOrNull() ?: return
        map.uiSettings.isZoomControlsEnabled = true
        map.uiSettings.isMapToolbarEnabled = true
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(target.latitude, target.longitude), 14f))
    }
}
