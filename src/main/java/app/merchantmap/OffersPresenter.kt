/*
 * View model for the merchant map that owns the repositories, the image loader and the logger that
 * OfferLoader reaches through it. loadOffers starts an OfferLoader for the cached request on the
 * io dispatcher in viewModelScope. The loader calls back into awaitValue and setState, and job
 * holds the latest launched load.
 */
package app.merchantmap

import android.content.Context
import android.os.Handler
import androidx.lifecycle.viewModelScope
import app.flow.DispatcherProvider
import app.geo.GeoPoint
import app.image.ImageLoaders
import app.location3.LocationObtained
import app.location3.LocationRepository
import app.location3.NoLocationPermissionGiven
import app.logging.ErrorReporter
import app.map.MapState
import offers.OfferSearchRepository
import app.settings.RequestHolder
import app.viewmodel.ViewModelBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
class OffersPresenter(
    val billing: LocationRepository,
    val offersRepository: OfferSearchRepository,
    val cache: RequestHolder,
    val imageLoader: ImageLoaders,
    val mapState: MapState,
    val preferences: DispatcherProvider,
    val logger: ErrorReporter,
    handler2: Handler,
) : ViewModelBase(handler2) {
    var job: Job? = null

    /**
     * Falls back to the cached location when permission is missing; any other result gives null.
     */
    suspend fun awaitValue(): GeoPoint? =
        when (val result = billing.resolveLocation(true)) {
            is LocationObtained -> result.locationInfo
            is NoLocationPermissionGiven -> result.cachedLocationInfo
            else -> null
        }

    /**
     * Loads the offers of the current request and the current location on the io dispatcher; a
     * new load replaces one still running.
     */
    fun loadOffers(context: Context) {
        // Cancelling before reassigning means a newer call supersedes the earlier load, which
        // stops at its next suspension point.
        job?.cancel()
        job = viewModelScope.launch(preferences.io) {
            OfferLoader(this@OffersPresenter, cache.request, context).load()
        }
    }
}
