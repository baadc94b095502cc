/*
 * Redeems an offer for the user. It resolves a location, builds RedeemVoucherParams with that
 * location and the current time, calls VoucherRedeemer, and translates the RedeemOutcome into a
 * RedeemVoucherResult. offerType is not sent to the server and is only attached to a successful
 * RedeemedVoucher.
 */
package app.voucher.domain

import app.geo.GeoPoint
import app.location3.LocationObtained
import app.location3.LocationRepository
import app.location3.NoLocationPermissionGiven
import app.offers.OfferFlag
import app.voucher.data.VoucherRedeemer
import app.voucher.params.RedeemVoucherParams
import java.time.LocalDateTime

class VoucherRedeemUseCase(
    private val session: LocationRepository,
    private val voucherRepository: VoucherRedeemer,
) {

    suspend fun redeem(
        offerId: Int?,
        quantity: Int,
        offerType: OfferFlag,
        locationId: Int? = null,
    ): RedeemVoucherResult {

        // Location is optional; redemption goes ahead without coordinates when none resolves.
        val geoPoint: GeoPoint? = getUserOrNull()

        // LocalDateTime.toString gives an ISO-8601 local timestamp with no zone.
        val currentDate = LocalDateTime.now().toString()

        val redeemParams = RedeemVoucherParams(
            location = geoPoint,
            offerId = offerId,
            quantity = quantity,
            timeStamp = currentDate,
            locationId = locationId,
        )

        return voucherRepository.redeemVoucher(
            params = redeemParams,
        )
            .let { redeemOutcome ->
                when (redeemOutcome) {
                    is RedeemNetworkError -> RedeemStatus.NetworkError
                    RedeemFailure.Empty -> RedeemStatus.Empty
                    RedeemFailure.NotFound -> RedeemStatus.NotFound
                    RedeemFailure.Unauthorized -> RedeemStatus.Unauthorized
                    // A membership-expired response (402) maps to Retry, and a not-available
                    // response (409) is reported as Redeemed.
                    RedeemFailure.MembershipExpired -> RedeemStatus.Retry
                    RedeemFailure.NotAvailable -> RedeemStatus.Redeemed
                    is RedeemSuccess -> RedeemedVoucher(
                        ticket = redeemOutcome.ticket,
                        offerType = offerType,
                    )
                }
            }
    }

    suspend fun getUserOrNull(): GeoPoint? {
        val result = session.resolveLocation()
        // Without location permission, a cached location is still used; any other result gives
        // null.
        return when (result) {
            is LocationObtained -> result.locationInfo
            is NoLocationPermissionGiven -> result.cachedLocationInfo
            else -> null
        }
    }
}
