package offers

/** Looks up whether offers can be redeemed at their locations. */
interface AvailabilityProvider {
    suspend fun fetchAvailability(offerWithLocations: Map<Int, List<Int>?>): ClientOutcome
}
