/*
 * Runs the offer availability, redemption, voucher and report requests against the stub server
 * through the network stack that StubBackendTest builds before each test. Each test signs in first
 * with login(), so the stored access key goes with the requests. stateOf and redeemUseCase hold
 * the set-up that several tests share. Redemption changes what the server holds: after a redeem,
 * stateOf for the same offer and location reads ALREADY_REDEEMED. The tests therefore depend on
 * startBackend starting a new server for every test.
 */
package app.offers2

import app.testing.LocationStores
import android.app.Application
import app.api.Api
import app.date.DateFormatter
import app.geo.GeoPoint
import app.mapper.ApiMapper
import app.offers.OfferFlag
import app.offers.OfferState2
import app.voucher.data.VoucherConsumer
import app.voucher.data.VoucherRedeemer
import app.voucher.domain.ConsumeSuccess
import app.voucher.domain.RedeemStatus
import app.voucher.domain.RedeemedVoucher
import app.voucher.domain.VoucherRedeemUseCase
import com.obralix.coupons.domain.offers.model.OfferUnavailableReason
import kotlinx.coroutines.runBlocking
import offers.CouponErrorReason
import offers.CouponInfo
import offers.ErrorMembershipExpired
import offers.SubCategoryKinds
import offers.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.testing.StubBackendTest

/**
 * The offer requests against the backend stand-in: availability with its reason codes and the
 * 402 of an expired membership, redemption, the voucher and the report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferJobsTest : StubBackendTest() {
    /**
     * A getter, not a stored value, so each use builds a new repository. The requester and factory
     * it needs are lateinit fields set in startBackend, which runs after the class is constructed,
     * so a stored initializer would read them too early.
     */
    private val availability get() = OfferAvailabilityRepository(requester, factory, DateFormatter(logger), gson, logger)

    /**
     * Asks about one offer at one location. It expects a Success holding exactly one OfferState2:
     * single() throws on an empty or longer list, and the casts fail on any other outcome.
     */
    private fun stateOf(offerId: Int, locationId: Int): OfferState2 = runBlocking {
        (availability.fetchAvailability(mapOf(offerId to listOf(locationId))) as Success).list.single() as OfferState2
    }

    /** The use case as the offer screen gets it, with a fixed location next to the sushi bar. */
    private fun redeemUseCase(): VoucherRedeemUseCase {
        // fixAt stores a FIXED location type and the point before the repository goes to the use
        // case, so the redemption carries that location.
        val locations = LocationStores(context, logger)
        runBlocking { locations.fixAt(GeoPoint(30.2675, -97.7370)) }
        return VoucherRedeemUseCase(locations.repository, VoucherRedeemer(Api(gson), factory, gson))
    }

    @Test
    fun availabilityGivesReasonCodesAnd402ForAnExpiredMembership() = runBlocking {
        login("member@example.com")
        val state = stateOf(5003, 1003)
        assertTrue(state.isAvailable)
        assertSame(OfferUnavailableReason.AVAILABLE, state.unavailableReason)
        assertSame(OfferUnavailableReason.AVAILABLE_AT_ANOTHER_LOCATION, stateOf(5002, 1001).unavailableReason)

        // Signing in as another account replaces the stored tokens. The same request then returns
        // ErrorMembershipExpired, which carries the offer and location pair that was asked for.
        login("lapsed@example.com")
        val expired = availability.fetchAvailability(mapOf(5003 to listOf(1003)))
        assertEquals(ErrorMembershipExpired(arrayListOf(OfferState2(5003, 1003))), expired)
    }

    @Test
    fun redemptionIssuesATicketAndASecondOnePastTheLimitIsRefused() = runBlocking {
        login("member@example.com")
        val useCase = redeemUseCase()
        // The cast expects the first redemption to yield a RedeemedVoucher and fails on any other
        // status.
        val redeemed = useCase.redeem(5003, 1, OfferFlag.INSTORE) as RedeemedVoucher
        assertTrue(redeemed.ticket.isNotEmpty())
        // The redemption is now recorded on the server. A second redeem of 5003 returns the
        // RedeemStatus.Redeemed status instead of a voucher.
        assertSame(OfferUnavailableReason.ALREADY_REDEEMED, stateOf(5003, 1003).unavailableReason)
        assertSame(RedeemStatus.Redeemed, useCase.redeem(5003, 1, OfferFlag.INSTORE))
    }

    /** The location the offer was opened at goes with the redemption: one the offer isn't at refuses it. */
    @Test
    fun redemptionAtALocationWithoutTheOfferIsRefused() = runBlocking {
        login("member@example.com")
        // The extra argument 1001 is the location the offer was opened at. With it the call
        // returns RedeemStatus.Redeemed, not a RedeemedVoucher.
        assertSame(RedeemStatus.Redeemed, redeemUseCase().redeem(5002, 1, OfferFlag.PRINT, 1001))
    }

    @Test
    fun voucherOfARedemptionCarriesCodeInstructionsAndAsset() = runBlocking {
        login("member@example.com")
        // consumeVoucher looks up the ticket from a PRINT redemption. The same ticket appears as
        // the file name in the asset URI checked below.
        val ticket = (redeemUseCase().redeem(5003, 1, OfferFlag.PRINT) as RedeemedVoucher).ticket
        val voucher = (VoucherConsumer(Api(gson), ApiMapper(), factory, gson).consumeVoucher(ticket, OfferFlag.PRINT) as ConsumeSuccess).details
        assertTrue(voucher.code.startsWith("SAKURA10-"))
        assertEquals("IMAGE", voucher.asset.type)
        // The URI is passed as the failure message, so a mismatch shows the actual value.
        assertTrue(voucher.asset.uri, voucher.asset.uri.endsWith("/vouchers/$ticket.png"))
        assertEquals("Print this voucher and hand it in at Sakura Sushi Bar.", voucher.instructions)
    }

    @Test
    fun reportReachesTheServer() = runBlocking {
        login("member@example.com")
        val sender = ReportSender(requester, factory, logger)
        // Report id 102 yields SubCategoryKinds.FOURTH, while id 999 with the same arguments
        // yields FIRST.
        val sent = sender.sendReport(102, 5003, CouponInfo.REPORT_OFFER, CouponErrorReason.MERCHANT_NON_HONOR)
        assertSame(SubCategoryKinds.FOURTH, sent)
        assertSame(SubCategoryKinds.FIRST, sender.sendReport(999, 5003, CouponInfo.REPORT_OFFER, CouponErrorReason.MERCHANT_NON_HONOR))
    }
}
