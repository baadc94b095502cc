/*
 * Asks the server in one POST which offer and location pairs are available, and turns the HTTP
 * result into a ClientOutcome. The body is built from the offer-to-locations map and sent through
 * a freshly created component with retry. The kind of response then picks the outcome. A 402 lists
 * every requested pair as membership-expired, and other errors carry their code and body. Empty
 * and not-found results map to fixed outcomes, and a parsed success becomes one OfferState2 per
 * returned location.
 */
package app.offers2

import app.login.LoginRequester
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.date.DateFormatter
import app.logging.ErrorReporter
import app.offers.OfferState2
import app.requests.ComponentFactory
import com.google.gson.Gson
import offers.AvailabilityProvider
import offers.ClientErrorDetails
import offers.ClientOutcome
import offers.ErrorMembershipExpired
import offers.Idle
import offers.Success
import offers.UnknownErrorOutcome
import com.obralix.coupons.data.api.model.OfferStateResponse
import com.obralix.coupons.domain.offers.model.OfferUnavailableReason

private const val TAG = "OfferAvailabilityRepository"

class OfferAvailabilityRepository(private val config: LoginRequester,
                                  private val httpClient: ComponentFactory,
                                  private val dateFormatter: DateFormatter,
                                  private val gson: Gson,
                                  private val logger: ErrorReporter) : AvailabilityProvider {

    override suspend fun fetchAvailability(offerWithLocations: Map<Int, List<Int>?>): ClientOutcome {
        // Each entry becomes one object, so {5=[1,2], 7=null} gives [{offerId=5,
        // locationIds=[1,2]}, {offerId=7, locationIds=null}].
        val map = offerWithLocations.map { mapOf("offerId" to it.key, "locationIds" to it.value) }
        // The body is serialized with the login requester's JSON instance. The injected gson is
        // only used to parse the reply.
        val jsonBody = config.json.toJson(map)
        val request = NetworkRequest(HttpMethod.POST, "https://api.example/consumer/offers/availability", jsonBody, true, false, null, 0L, 8168)

        val component = httpClient.createComponent()
        val response = component.executeWithRetry(request)

        return when (response) {
            is HttpErrorResult -> {
                when (response.code) {
                    // Example: {5=[1,2], 7=null} yields OfferState2(5,1), OfferState2(5,2) and
                    // OfferState2(7,null). An offer with no location list still gets one entry.
                    402 -> ErrorMembershipExpired(ArrayList(offerWithLocations.map { entry ->
                        entry.value?.map { locId -> OfferState2(entry.key, locId) } ?: listOf(OfferState2(entry.key, null))
                    }.flatten()))

                    else -> ClientErrorDetails(response.code, response.body)
                }
            }

            HttpEmptyResult -> UnknownErrorOutcome.INSTANCE
            HttpNotFoundResult -> Idle.INSTANCE
            is HttpSuccess -> {
                // Any exception while parsing is logged with the requested map and becomes null. A
                // bad body therefore ends in Idle instead of escaping the suspend call.
                val parsedResponse = try {
                    gson.fromJson(response.body, OfferStateResponse::class.java)
                } catch (e: Exception) {
                    logger.recordError(TAG, "Error processing request: $offerWithLocations", e)
                    null
                }

                // This return leaves the function directly. A null parse result gives the same
                // Idle as a not-found response.
                return if (parsedResponse == null) Idle.INSTANCE
                else {
                    // Flattens offers to locations: an offer with two returned locations
                    // contributes two states, and an offer with none contributes nothing.
                    val offerStates = parsedResponse.offerStates.flatMap { offerState ->
                        offerState.locations.map { location ->
                            val refreshDate = location.refreshDate
                            val redeemedAtServerDate = location.redeemedAtDate
                            val unavailabilityCode = location.code
                            // The reason is the enum entry whose code equals the location's code,
                            // or null when none matches. Both dates are kept raw and also
                            // formatted with the "MMM d yyyy" pattern.
                            OfferState2(
                                    offerState.offerId,
                                    location.locationId,
                                    location.isAvailable,
                                    OfferUnavailableReason.entries.find { offerUnavailableReason ->
                                        offerUnavailableReason.code == unavailabilityCode
                                    },
                                    refreshDate,
                                    dateFormatter.formatDate(refreshDate, "MMM d yyyy"),
                                    redeemedAtServerDate,
                                    dateFormatter.formatDate(redeemedAtServerDate, "MMM d yyyy"))
                        }
                    }

                    Success(ArrayList(offerStates))
                }
            }
        }
    }
}
