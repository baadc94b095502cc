package offers

import app.merchant.offers.AvailabilityFailed
import app.merchant.offers.AvailabilityLoaded
import app.merchant.offers.AvailabilityResult
import app.merchant.offers.AvailabilityUnauthorized
import app.merchant.offers.AvailabilityUnavailable
import app.merchant.offers.AvailabilityVoucherDisabled
import app.offers.OfferState2

/** The offer detail screen's availability lookup, keyed by offer id with its location ids. */
class OfferStore(private val provider: AvailabilityProvider) {

    @Suppress("UNCHECKED_CAST")
    suspend fun lookup(offerWithLocations: Map<Int, List<Int>?>): AvailabilityResult =
        when (val outcome = provider.fetchAvailability(offerWithLocations)) {
            is Success -> AvailabilityLoaded(outcome.list as List<OfferState2>)
            is ErrorMembershipExpired -> AvailabilityVoucherDisabled(outcome.list as List<OfferState2>)
            is ClientErrorDetails ->
                if (outcome.responseCode == 401) AvailabilityUnauthorized else AvailabilityFailed
            is Idle -> AvailabilityUnavailable
            else -> AvailabilityFailed
        }

    /** The merchant page's availability lookup: the outcome as the provider gives it. */
    suspend fun fetchAvailability(offerWithLocations: Map<Int, List<Int>?>): ClientOutcome = provider.fetchAvailability(offerWithLocations)
}
