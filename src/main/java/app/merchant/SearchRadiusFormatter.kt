package app.merchant

import app.offers.DistanceFromUser2
import app.offers.DistanceUnit
import app.resources.ResourceProvider
import com.obralix.coupons.R
import offers.DetailsProvider

/**
 * Formats a distance from the user together with a localized unit label.
 *
 * The label depends on the unit currently chosen in the settings and on whether
 * the adjective form of the unit is requested.
 *
 * Returns `null` when no distance is available.
 */
class SearchRadiusFormatter(
    private val distanceSettings: DetailsProvider,
    private val resources: ResourceProvider
) {

    suspend fun formatSearchRadius(
        inKilometersOrMiles: DistanceFromUser2?,
        useMilesFlag: Boolean
    ): String? {
        // A null distance returns null before the distance unit setting is fetched.
        val userLocation = inKilometersOrMiles ?: return null
        val unit = distanceSettings.fetchDetails()
        // The adjective resources are chosen only when useMilesFlag is true, and the unit setting
        // picks miles or kilometers in both forms.
        val resId = when {
            useMilesFlag && unit == DistanceUnit.MILES -> R.string.miles_adjective
            useMilesFlag && unit == DistanceUnit.KILOMETERS -> R.string.kilometers_adjective
            unit == DistanceUnit.MILES -> R.string.miles
            unit == DistanceUnit.KILOMETERS -> R.string.kilometers
            else -> 0
        }
        // Any unit other than MILES falls back to the kilometer value.
        val distanceUnitLabel = when (unit) {
            DistanceUnit.MILES -> userLocation.inMiles
            else -> userLocation.inKilometers
        }

        // The number comes first, then one space, then the unit label.
        return "$distanceUnitLabel ${resources.getString(resId)}"
    }
}
