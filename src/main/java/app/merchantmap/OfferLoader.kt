/*
 * Loads the offers of one request and turns them into map markers for the presenter. load() first
 * waits for a location from the presenter, then runs the request through the presenter's offers
 * repository, starts logo preloads, and finally publishes MerchantsReceived through
 * presenter.setState. A failed request is logged and treated as having no merchants, so a state is
 * still set, holding at most the current location.
 */
package app.merchantmap

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.request.target.CustomTarget
import app.image.BitmapCacheStoreTarget
import app.image.ImageLoaders
import app.offers.OffersRequest
import offers.OffersSuccess
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import model.location.CurrentLocation
import model.location.Location2
import model.location.MerchantLocation
import java.util.Locale

class OfferLoader(
    private val presenter: OffersPresenter,
    private val offersSource: OffersRequest,
    private val context: Context,
) {
    suspend fun load() {
        // Null when awaitValue gets neither a fresh nor a cached location; the marker list then
        // simply has no current-location entry.
        val location = presenter.awaitValue()

        val result = presenter.offersRepository.execute(offersSource)

        val merchants = when (result) {
            is OffersSuccess -> result.merchants as List<app.offers.Merchant2>
            else -> {
                // The load does not stop here, so the map still receives a state rather than
                // keeping the previous one.
                presenter.logger.recordError(MapLogTags.TAG, "Unable to get offers", null)
                emptyList()
            }
        }

        // Preloads each merchant logo into the bitmap cache unless it is already there
        merchants.forEach { merchant ->
            val logoUrl = merchant.detail.logoAsset?.uri ?: return@forEach
            val imageLoader = presenter.imageLoader
            val transforms = ImageLoaders.buildTransforms(context, false, false)
            // Logos already held in the in-memory LRU cache under their URL are skipped, so
            // repeated loads do not fetch them again.
            if (imageLoader.cache.bitmapCache.lruCache.get(logoUrl) != null) return@forEach
            // The Glide load runs asynchronously and load() does not wait for it; with the disk
            // cache disabled, the bitmap reaches BitmapCacheStoreTarget, which is built with the
            // same loader and the URL as key.
            Glide.with(context)
                .asBitmap()
                .load(logoUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(transforms)
                .into(BitmapCacheStoreTarget(imageLoader, logoUrl) as CustomTarget<Bitmap>)
        }

        val mapLocations = arrayListOf<Location2>()

        // The current location is added before any merchant, so when present it is always the
        // first entry.
        if (location != null) {
            mapLocations.add(CurrentLocation(location.latitude, location.longitude))
        }

        merchants.forEach { merchant ->
            merchant.locations?.forEach { loc ->
                val coords = loc.coordinates ?: return@forEach
                // Each located address of a merchant gives its own marker, and addresses without
                // coordinates are skipped; the marker letter is the name's first character
                // upper-cased with Locale.ROOT, e.g. "cafe" gives "C".
                val mapLoc = MerchantLocation(
                    merchant.detail.id,
                    merchant.detail.name,
                    merchant.detail.name.first().toString().uppercase(Locale.ROOT),
                    loc.addressDisplayText,
                    merchant.detail.logoAsset?.uri,
                    coords.latitude,
                    coords.longitude,
                )
                mapLocations.add(mapLoc)
            }
        }

        presenter.setState(MerchantsReceived(mapLocations))
    }
}
