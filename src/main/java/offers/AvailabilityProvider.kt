package offers

/** Looks up whether offers can be redeemed at their locations (E#10). */
interface AvailabilityProvider {
    suspend fun fetchAvailability(offerWithLocations: Map<Int, List<Int>?>): ClientOutcome
}
