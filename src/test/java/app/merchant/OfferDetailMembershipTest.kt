/*
 * Builds the offer page rows for offer 5003/1003 at merchant 102 for two accounts and compares the
 * rows that decide redemption. StubBackendTest supplies login, requester, factory, gson, logger
 * and context. offerPage signs in, fetches the merchant, picks the offer with ContentLoader and
 * asks OfferAvailabilityRepository for availability. It then hands the states to
 * OfferDetailsPresenter, with a flag set when the answer is ErrorMembershipExpired. redeemOrPrompt
 * reduces the rows to the redemption message or the buy-membership action, so each account can be
 * compared on that row alone.
 */
package app.merchant

import android.app.Application
import app.analytics.AnalyticsTracker
import app.date.DateFormatter
import app.geo.GeoPoint
import app.loader.MerchantApi
import app.offers.mapping.OfferMapper
import app.offers2.OfferAvailabilityRepository
import app.offers4.ActionItem
import app.offers4.ActionType
import app.offers4.OfferRedemptionTypeMessage
import app.offers6.OfferCategoryIcons
import app.prefs.PreferenceStore
import app.resources.ResourceProvider
import app.search2.SuccessResult
import app.settings.DistanceSettingsUpdater
import app.settings.PrintOffersPreference
import app.testing.StubBackendTest
import com.obralix.coupons.R
import kotlinx.coroutines.runBlocking
import offers.CacheHolder
import offers.ContentLoader
import offers.DetailsProvider
import offers.ErrorMembershipExpired
import offers.OfferFoundOutcome
import offers.Success
import offers.storage.DistancePreferenceStore
import offers.storage.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The offer page's rows with the membership check in force: an active member's
 * available offer gets the redeem row, a lapsed member gets the buy-membership prompt instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferDetailMembershipTest : StubBackendTest() {
    /**
     * The login happens first, so the availability request below is answered for this account.
     */
    private fun offerPage(email: String): List<Any> = runBlocking {
        login(email)
        val prefs = PreferenceStore(context)
        val strings = ResourceProvider(context)
        // The distance unit resolves from the preference store first, then from an in-memory
        // store, and feeds both the radius formatter and MerchantApi.
        val units = DetailsProvider(DistanceSettingsUpdater(DistancePreferenceStore(prefs), DistancePreferenceStore()))
        // PrintOffersPreference reads the same preferences through PreferencesHolder, and the
        // presenter receives it wrapped in CacheHolder.
        val presenter = OfferDetailsPresenter(OfferActionsBuilder(strings), SearchRadiusFormatter(units, strings), OfferCategoryIcons(), strings,
            CacheHolder(PrintOffersPreference(PreferencesHolder(prefs))))
        val api = MerchantApi(requester, factory, OfferMapper(object : AnalyticsTracker {}, logger), units, gson, logger)
        // Merchant 102 is fetched around a fixed point. The cast and single() fail the test on any
        // non-success result or more than one merchant.
        val sakura = (api.fetchMerchants(listOf(102), GeoPoint(30.2672, -97.7431), null) as SuccessResult).merchants.single()
        // ContentLoader selects offer 5003, 1003 from the fetched merchant, and the cast fails
        // unless that offer was found.
        val details = (ContentLoader.buildResult(sakura, 5003, 1003) as OfferFoundOutcome).offerDetails
        // As the screens take the availability answer: a 402 (ErrorMembershipExpired) asks for the prompt.
        val availability = OfferAvailabilityRepository(requester, factory, DateFormatter(logger), gson, logger).fetchAvailability(mapOf(5003 to listOf(1003)))
        // Both answers carry a state list. Only the outcome type tells whether the membership has
        // lapsed, so it is checked twice: here and as the presenter's third argument.
        val states = if (availability is ErrorMembershipExpired) availability.list else (availability as Success).list
        // The list is cast to OfferState2 unchecked, so a list of another element type surfaces
        // only when the presenter reads it.
        presenter.buildDetailItems(details, states as List<app.offers.OfferState2>, availability is ErrorMembershipExpired)
    }

    /**
     * && binds tighter than ||, so the linkType check applies only to ActionItem rows, and every
     * OfferRedemptionTypeMessage is kept.
     */
    private fun redeemOrPrompt(rows: List<Any>) =
        rows.filter { it is OfferRedemptionTypeMessage || it is ActionItem && it.linkType == ActionType.BUY_MEMBERSHIP }

    @Test
    fun activeMemberGetsTheRedeemRowAndALapsedOneTheBuyPrompt() {
        // The active member gets exactly one redemption message, with the barcode icon and the
        // not-yet-redeemed string, and no buy prompt.
        assertEquals(listOf(OfferRedemptionTypeMessage(R.drawable.ic_barcode_grey, R.string.offer_details_not_redeemed_yet)),
            redeemOrPrompt(offerPage("member@example.com")))
        // single() also proves that the lapsed member gets no redemption message alongside the
        // prompt.
        val lapsed = redeemOrPrompt(offerPage("lapsed@example.com")).single() as ActionItem
        assertEquals(ActionType.BUY_MEMBERSHIP, lapsed.linkType)
        assertEquals("You have no active membership", lapsed.title)
    }
}
