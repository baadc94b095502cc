package app.offers2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import app.adid.ContextStore
import app.api.Api
import app.auth4.AccessKeyReader
import app.auth4.ApiKeyStore
import app.auth4.SessionLoader
import app.config.ApiConfig
import app.date.DateFormatter
import app.device.DeviceInfo
import app.flow2.PipelineCollector
import app.geo.GeoPoint
import app.geo.LocationType
import app.json.JsonConverter
import app.location.LocationPermissionChecker
import app.location2.InMemoryLocationHistory
import app.location2.LocationPrefs
import app.location2.LocationRequester
import app.location3.FixedLocationSaver
import app.location3.LocationRepository
import app.location3.LocationTypeStore
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.mapper.ApiMapper
import app.network.signal.NetworkStateTracker
import app.network3.RetryBackoff
import app.network4.AuthResponseMapper
import app.network4.NetworkClient
import app.offers.OfferFlag
import app.offers.OfferState2
import app.prefs.PreferenceStore
import app.requests.ComponentFactory
import app.storage.KeyStorage
import app.storage.PreferenceStoreImpl
import app.sync.ItemRepository
import app.sync.RequestRepository
import app.tracking.AuthProvider
import app.voucher.data.VoucherConsumer
import app.voucher.data.VoucherRedeemer
import app.voucher.domain.ConsumeSuccess
import app.voucher.domain.RedeemStatus
import app.voucher.domain.RedeemedVoucher
import app.voucher.domain.VoucherRedeemUseCase
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obralix.coupons.data.database.AppDatabase
import com.obralix.coupons.domain.offers.model.OfferUnavailableReason
import data.OfferSearchMapper
import data.PayloadCodec
import kotlinx.coroutines.runBlocking
import offers.CouponErrorReason
import offers.CouponInfo
import offers.ErrorMembershipExpired
import offers.SubCategoryKinds
import offers.Success
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import userprefs.UserPreferenceStore
import app.testing.StubBackendTest
import stubserver.StubServer

/**
 * Issue 13's requests against the backend stand-in: availability with its reason codes and the
 * 402 of an expired membership (E#10), redemption (E#14), the voucher (E#16) and the report (E#11).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferJobsTest : StubBackendTest() {
    private val availability get() = OfferAvailabilityRepository(requester, factory, DateFormatter(logger), gson, logger)

    private fun stateOf(offerId: Int, locationId: Int): OfferState2 = runBlocking {
        (availability.fetchAvailability(mapOf(offerId to listOf(locationId))) as Success).list.single() as OfferState2
    }

    /** The use case as the offer screen gets it, with a fixed location next to the sushi bar. */
    private fun redeemUseCase(): VoucherRedeemUseCase {
        val prefs = PreferenceStore(context)
        val checker = LocationPermissionChecker(context, DeviceInfo(android.os.Build.VERSION.SDK_INT))
        val locationPrefs = LocationPrefs(prefs, JsonConverter(Gson(), logger))
        val store = PreferenceStoreImpl(
            UserPreferenceStore(prefs), locationPrefs,
            LocationRequester(LocationServices.getFusedLocationProviderClient(context), locationPrefs.converter, checker, logger),
            checker,
        )
        LocationTypeStore(store).saveLocationType(LocationType.FIXED)
        runBlocking {
            FixedLocationSaver(store, PipelineCollector(InMemoryLocationHistory(logger), InMemoryLocationHistory(logger)))
                .invoke(GeoPoint(30.2675, -97.7370))
        }
        return VoucherRedeemUseCase(LocationRepository(store, ContextStore(context), checker, logger), VoucherRedeemer(Api(gson), factory, gson))
    }

    @Test
    fun availabilityGivesReasonCodesAnd402ForAnExpiredMembership() = runBlocking {
        login("member@example.com")
        val state = stateOf(5003, 1003)
        assertTrue(state.isAvailable)
        assertSame(OfferUnavailableReason.AVAILABLE, state.unavailableReason)
        assertSame(OfferUnavailableReason.AVAILABLE_AT_ANOTHER_LOCATION, stateOf(5002, 1001).unavailableReason)

        login("lapsed@example.com")
        val expired = availability.fetchAvailability(mapOf(5003 to listOf(1003)))
        assertEquals(ErrorMembershipExpired(arrayListOf(OfferState2(5003, 1003))), expired)
    }

    @Test
    fun redemptionIssuesATicketAndASecondOnePastTheLimitIsRefused() = runBlocking {
        login("member@example.com")
        val useCase = redeemUseCase()
        val redeemed = useCase.redeem(5003, 1, OfferFlag.INSTORE) as RedeemedVoucher
        assertTrue(redeemed.ticket.isNotEmpty())
        assertSame(OfferUnavailableReason.ALREADY_REDEEMED, stateOf(5003, 1003).unavailableReason)
        assertSame(RedeemStatus.Redeemed, useCase.redeem(5003, 1, OfferFlag.INSTORE))
    }

    @Test
    fun voucherOfARedemptionCarriesCodeInstructionsAndAsset() = runBlocking {
        login("member@example.com")
        val ticket = (redeemUseCase().redeem(5003, 1, OfferFlag.PRINT) as RedeemedVoucher).ticket
        val voucher = (VoucherConsumer(Api(gson), ApiMapper(), factory, gson).consumeVoucher(ticket, OfferFlag.PRINT) as ConsumeSuccess).details
        assertTrue(voucher.code.startsWith("SAKURA10-"))
        assertEquals("PDF", voucher.asset.type)
        assertEquals("Print this voucher and hand it in at Sakura Sushi Bar.", voucher.instructions)
    }

    @Test
    fun reportReachesTheServer() = runBlocking {
        login("member@example.com")
        val sender = ReportSender(requester, factory, logger)
        val sent = sender.sendReport(102, 5003, CouponInfo.REPORT_OFFER, CouponErrorReason.MERCHANT_NON_HONOR)
        assertSame(SubCategoryKinds.FOURTH, sent)
        assertSame(SubCategoryKinds.FIRST, sender.sendReport(999, 5003, CouponInfo.REPORT_OFFER, CouponErrorReason.MERCHANT_NON_HONOR))
    }
}
