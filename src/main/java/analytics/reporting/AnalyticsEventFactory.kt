/*
 * Builds named analytics events, each an AnalyticsEvent holding a name and an EventParams set of
 * key/value pairs, from caller arguments plus state read from the injected preference and session
 * objects. All builders except previewOffersTapped and userAttributes add a PreviewMode flag, read
 * from membershipState when the call is made. The offer-related builders also add an EndecaKey
 * string, which the private endecaKey helper makes from the offer and location ids. Values added
 * afterwards in an apply block are left out when null, while nullable values given to the
 * constructor are passed in as they are. userAttributes instead gathers profile, preference and
 * location data into one event, and nextEvent and fetchResult are other names for it.
 */
package analytics.reporting

import app.auth4.AccessKeyReader
import app.date.DateFormatter
import app.geo.GeoPoint
import app.flow2.PreferenceStore
import app.preferences.PreferenceFlags
import app.preferences.SessionHolder
import app.settings.OfferPreferences
import app.settings.PrintOffersPreference

/**
 * Keeps no mutable state of its own; each method reads the injected objects again, so an event
 * reflects the preferences at the moment it is built.
 */
class AnalyticsEventFactory(

    /** Tells whether the user is in preview mode */
    val membershipState: PreferenceFlags,

    /** Provides the stored user id */
    val userSession : AccessKeyReader,

    /** Contains the search radius preference */
    val searchSettings: OfferPreferences,

    /** Tells whether printed offers are included; the user counts as mobile-only otherwise */
    val networkState: PrintOffersPreference,

    /** Contains the location permission state and the fixed location */
    val locationPrefs: PreferenceStore,

    /** Holds the session with the user's email, birthday and marketing choice */
    val userProfile: SessionHolder,

    /** Formatter for dates */
    val dateFormatter: DateFormatter,
) {
    /**
     * The screen is reported by the screenName of the FaqCategory, as in every screen-aware
     * builder here.
     */
    suspend fun navBarSelected(selection: String, screen: FaqCategory) = AnalyticsEvent(
        "NavBarSelection", EventParams(
        "Selection" to selection,
        "Screen" to screen.screenName,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    /** A screen was shown. */
    suspend fun screenViewed(screen: FaqCategory) = AnalyticsEvent(
        "ScreenViewed", EventParams(
        "Screen" to screen.screenName,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    /** The user went on from [screen] to another screen (help, offer details). */
    suspend fun navigatedTo(screen: FaqCategory) = AnalyticsEvent(
        "NavigatedTo", EventParams(
        "Screen" to screen.screenName,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    /** A merchant's page was shown with offerCount offers; refreshed when it was loaded again. */
    suspend fun merchantViewed(
        refreshed: Boolean, merchantName: String, merchantId: Int, offerCount: Int,
        locationId: Int?, screen: FaqCategory) = AnalyticsEvent(
        "MerchantViewed", EventParams(
        "Refreshed" to refreshed.toString(),
        "MerchantName" to merchantName,
        "MerchantId" to merchantId,
        "OfferCount" to offerCount,
        "Screen" to screen.screenName,
        "PreviewMode" to membershipState.isInPreviewMode()).apply {
                    // A null locationId leaves the LocationId key out entirely rather than sending
                    // it as null.
                    locationId?.let { put("LocationId", it) }
                }
    )

    /**
     * Carries only the screen and the preview flag, the same shape as activateMembershipTapped;
     * the two differ only in event name.
     */
    suspend fun buyMembershipTapped(screen: FaqCategory) = AnalyticsEvent(
        "BuyMembershipTapped", EventParams(
        "Screen" to screen.screenName,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    suspend fun activateMembershipTapped(screen: FaqCategory) = AnalyticsEvent(
        "ActivateMembershipTapped", EventParams(
        "Screen" to screen.screenName,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    /**
     * Email and registration code are sent exactly as given; ExistingMember is the caller's flag
     * and is not checked here.
     */
    suspend fun codeActivated(email: String, registrationCode: String, isExistingMember: Boolean) = AnalyticsEvent(
        "CodeActivated", EventParams(
        "Email" to email,
        "RegistrationCode" to registrationCode,
        "ExistingMember" to isExistingMember,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    /**
     * Each coordinate is read with a safe call, so a null old or new GeoPoint gives null latitude
     * and longitude for that side only, while the other side is still filled in.
     */
    suspend fun changeLocation(oldLocation: GeoPoint?, oldRange: String?, newLocation: GeoPoint?, newRange: String?) =
        AnalyticsEvent(
        "ChangeLocation", EventParams(
        "OldLat" to oldLocation?.latitude,
        "OldLong" to oldLocation?.longitude,
        "OldRange" to oldRange,
        "NewLat" to newLocation?.latitude,
        "NewLong" to newLocation?.longitude,
        "NewRange" to newRange,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    /**
     * MerchantName may be null and is passed as is, unlike the optional keys that other builders
     * leave out when null.
     */
    suspend fun changeMerchantLocation(oldLocationId: Int, newLocationId: Int, merchantName: String?, merchantId: Int) = AnalyticsEvent(
        "ChangeMerchantLocation", EventParams(
        "OldLocationId" to oldLocationId,
        "NewLocationId" to newLocationId,
        "MerchantName" to merchantName,
        "MerchantId" to merchantId,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    /**
     * Category and Selection are free strings from the caller; listingEvent forwards its own
     * parameter names to these two.
     */
    suspend fun listingSort(category: String, selection: String) = AnalyticsEvent(
        "ListingSort", EventParams(
        "Category" to category,
        "Selection" to selection,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    /** [listingSort] by the names the sort screen (app.offers.search2.OfferCategoryLoader) uses. */
    suspend fun listingEvent(categoryId: String, sortType: String) = listingSort(categoryId, sortType)

    suspend fun mapView(category: String, searchTerm: String?, range: String) =
        AnalyticsEvent(
        "MapView", EventParams(
        "Category" to category,
        "Range" to range,
        "PreviewMode" to membershipState.isInPreviewMode()).apply {
                    // A null search term leaves the SearchTerm key out of the event.
                    searchTerm?.let { put("SearchTerm", it) }
                }
    )

    /**
     * Only Screen, UniqueShareId and PreviewMode are always present; the null defaults let one
     * method cover sharing a screen, a merchant or a specific offer.
     */
    suspend fun share(
        screen: FaqCategory, uniqueShareId: String, merchantName: String? = null,
        merchantId: Int? = null, offerId: Int? = null, locationId: Int? = null
    ) = AnalyticsEvent(
        "Share", EventParams(
            "Screen" to screen.screenName,
            "UniqueShareId" to uniqueShareId,
            "PreviewMode" to membershipState.isInPreviewMode()).apply {
                    merchantName?.let { put("MerchantName", it) }
                    merchantId?.let { put("MerchantId", it) }
                    // EndecaKey is built only when an offer is shared; a null locationId still
                    // gives a zero location part, so offer 7 gives MCM00000007_000000_RV0.
                    offerId?.let {
                        put("EndecaKey", endecaKey(it, locationId))
                        put("OfferId", it)
                    }
                    // LocationId is added by itself whenever it is given, even if no offer is
                    // shared.
                    locationId?.let { put("LocationId", it) }
                }
    )

    /**
     * Promoted and MerchantId are sent as text, and EndecaKey is always present; without an offer
     * its offer part is all zeros.
     */
    suspend fun merchantTapped(
        promoted: Boolean, merchantId: Int, offerId: Int?, locationId: Int?,
        merchantName: String, screen: FaqCategory
    ) = AnalyticsEvent(
        "MerchantTapped", EventParams(
        "Promoted" to promoted.toString(),
        "MerchantId" to merchantId.toString(),
        "OfferId" to offerId.toString(),
        "EndecaKey" to endecaKey(offerId, locationId),
        "MerchantName" to merchantName,
        "Screen" to screen.screenName,
        "PreviewMode" to membershipState.isInPreviewMode()).apply{
                    locationId?.let { put("LocationId", it) }
                }
    )


    /**
     * Filter is sent as the list object itself; Latitude and Longitude always come from the
     * non-null location, while ClosestMerchantDistance and Range may be null.
     */
    suspend fun merchantListingsLoaded(
        category: String, filter: List<*>, searchTerm: String?,
        location: GeoPoint, closestMerchantDistance: String?,
        range: String?, locationCount: Int
    ) = AnalyticsEvent(
        "MerchantListingsLoaded", EventParams(
        "Category" to category,
        "Filter" to filter,
        "Latitude" to location.latitude,
        "Longitude" to location.longitude,
        "ClosestMerchantDistance" to closestMerchantDistance,
        "Range" to range,
        "LocationCount" to locationCount,
        "PreviewMode" to membershipState.isInPreviewMode()).apply {
                    searchTerm?.let { put("SearchTerm", it) }
                }
    )


    /**
     * The tapped category goes under Selection, the same key navBarSelected uses, not under
     * Category.
     */
    suspend fun categoryTapped(category: String, screen: FaqCategory) = AnalyticsEvent(
        "CategoryTapped", EventParams(
        "Selection" to category,
        "Screen" to screen.screenName,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    /**
     * Unlike merchantTapped, the ids here are sent as numbers, and offerId cannot be null, so the
     * offer part of EndecaKey is never the zero fallback.
     */
    suspend fun offerTapped(
        merchantName: String, offerId: Int, merchantId: Int, locationId: Int?,
        offerText: String, screen: FaqCategory) = AnalyticsEvent(
        "OfferTapped", EventParams(
        "MerchantName" to merchantName,
        "OfferText" to offerText,
        "MerchantId" to merchantId,
        "OfferId" to offerId,
        "EndecaKey" to endecaKey(offerId, locationId),
        "Screen" to screen.screenName,
        "PreviewMode" to membershipState.isInPreviewMode()).apply {
                    locationId?.let { put("LocationId", it) }

                }
    )

    suspend fun offerSaved(
        saved: Boolean,
        merchantName: String, merchantId: Int,
        offerId: Int, locationId: Int?,
        screen: FaqCategory
    ): AnalyticsEvent {
        // Maps the toggle to a label: true gives Saved and false gives Removed, and both outcomes
        // use the same OfferSaved event name.
        val selection = if (saved) "Saved" else "Removed"

        return AnalyticsEvent(
            "OfferSaved", EventParams(
            "Selection" to selection,
            "MerchantName" to merchantName,
            "MerchantId" to merchantId,
            "OfferId" to offerId,
            "EndecaKey" to endecaKey(offerId, locationId),
            "Screen" to screen.screenName,
            "PreviewMode" to membershipState.isInPreviewMode()).apply{
                        locationId?.let { put("LocationId", it) }
                    }
        )
    }

    /**
     * The status string is reported under Selection and may be null, as may OfferText.
     */
    suspend fun readyToRedeemTapped(
        status: String?, offerText: String?, merchantId: Int,
        merchantName: String, offerId: Int, locationId: Int?
    ) = AnalyticsEvent(
        "ReadyToRedeemTapped", EventParams(
        "Selection" to status,
        "OfferText" to offerText,
        "MerchantName" to merchantName,
        "MerchantId" to merchantId,
        "OfferId" to offerId,
        "EndecaKey" to endecaKey(offerId, locationId),
        "PreviewMode" to membershipState.isInPreviewMode()).apply{
                    locationId?.let { put("LocationId", it) }
                }
    )

    /**
     * Reported under the name RedemptionDoneTapped, which is not the method's name.
     */
    suspend fun redemptionDone(
        offerText: String?, merchantName: String,
        merchantId: Int, offerId: Int, locationId: Int?
    ) = AnalyticsEvent(
        "RedemptionDoneTapped", EventParams(
        "OfferText" to offerText,
        "MerchantName" to merchantName,
        "MerchantId" to merchantId,
        "PreviewMode" to membershipState.isInPreviewMode(),
        "OfferId" to offerId,
        "EndecaKey" to endecaKey(offerId, locationId)).apply{
                    locationId?.let { put("LocationId", it) }
                }
    )

    suspend fun redeemOfferNow(
        offerText: String?, merchantName: String?,
        merchantId: Int, offerId: Int, locationId: Int?
    ) = AnalyticsEvent(
        "RedeemOfferNow", EventParams(
        "OfferText" to offerText,
        "MerchantName" to merchantName,
        "MerchantId" to merchantId,
        "PreviewMode" to membershipState.isInPreviewMode(),
        "OfferId" to offerId,
        "EndecaKey" to endecaKey(offerId, locationId)).apply{
                    locationId?.let { put("LocationId", it) }
                }
    )

    /**
     * DiscountValueAmount is taken as a string, so the caller decides how it is formatted.
     */
    suspend fun offerRedeemed(
        offerText: String, offerType: String, discountValueAmount: String,
        merchantName: String, merchantId: Int,
        offerId: Int, locationId: Int?
    ) = AnalyticsEvent(
        "OfferRedeemed", EventParams(
        "OfferText" to offerText,
        "OfferType" to offerType,
        "MerchantName" to merchantName,
        "MerchantId" to merchantId,
        "DiscountValueAmount" to discountValueAmount,
        "PreviewMode" to membershipState.isInPreviewMode(),
        "OfferId" to offerId,
        "EndecaKey" to endecaKey(offerId, locationId)).apply{
                    locationId?.let { put("LocationId", it) }
                }
    )

    suspend fun searchTerm(term: String) = AnalyticsEvent(
        "SearchTerm", EventParams(
        "Term" to term,
        "PreviewMode" to membershipState.isInPreviewMode())
    )

    /**
     * The category argument may be null and is not given to the constructor; the apply block
     * decides what is stored under Category.
     */
    suspend fun noContentFound(
        category: String?, filter: List<*>, searchTerm: String?,
        location: GeoPoint, range: String?
    ) = AnalyticsEvent(
        "NoContentFound", EventParams(
        "Filter" to filter,
        "Latitude" to location.latitude,
        "Longitude" to location.longitude,
        "Range" to range,
        "PreviewMode" to membershipState.isInPreviewMode()).apply {
                    // Any non-null searchTerm, even an empty one, replaces the category with
                    // SEARCH: category Dining with term pizza reports SEARCH, and with a null term
                    // reports Dining. The term itself is never sent.
                    put("Category", searchTerm?.let { "SEARCH" } ?: category)
                }
    )



    /**
     * The only builder that is not suspend and has no PreviewMode; it sends just the screen.
     */
    fun previewOffersTapped(screen: FaqCategory) = AnalyticsEvent(
        "PreviewOffersTapped", EventParams(
        "Screen" to screen.screenName)
    )

    /**
     * Pads the offer id to at least eight digits and the location id to at least six, with null
     * read as 0, then appends RV0; offer 1234 at location 56 gives MCM00001234_000056_RV0. Longer
     * ids are printed in full.
     */
    private fun endecaKey(offerId: Int?, locationId: Int?) =
        String.format("MCM%08d_%06d_RV%d", offerId ?: 0, locationId ?: 0, 0)

    /** The location search's name for [userAttributes], reported when a place is saved. */
    suspend fun nextEvent() = userAttributes()

    /** The location settings' name for [userAttributes], reported when the screen closes. */
    suspend fun fetchResult() = userAttributes()

    /**
     * Reads every attribute again on each call and uses empty strings for a missing user id,
     * email, birthday or zip, so those keys always hold a string.
     */
    suspend fun userAttributes(): AnalyticsEvent {

        // Reads the id straight from stored preferences under KEY_USER_ID; an absent id becomes an
        // empty string.
        val personId = userSession.storage.preferences.getString2("KEY_USER_ID", null) ?: ""

        val userInfo = userProfile.session
        // A null session gives an empty email.
        val email = userInfo?.email ?: ""
        val searchRadius = searchSettings.radiusStore.getOfferRadius()
        // The inverse of the print-offers setting: when printed offers are included, MobileOnly is
        // false.
        val mobileOnly = !networkState.getPrintOffersIncluded()
        val allowsLocation = !locationPrefs.isLocationDisabled()
        // A null session or a null opt-out counts as agreeing, so only an opt-out of true reports
        // false.
        val agreesToMarketing = !(userProfile.session?.marketingOptOut ?: false)
        // Formats the birthday as yyyy-MM-dd and strips the dashes, so 4 July 1990 becomes
        // 19900704; a null result becomes an empty Birthday.
        val dob =  dateFormatter.formatDate(userProfile.session?.dateOfBirth, "yyyy-MM-dd")?.let {
            it.replace("-", "")
        }

        // Takes the five-digit zip code that follows a two-letter state code
        fun extractZip(fixedLocationString: String): String? {
            // Matches two letters, a space and five digits anywhere in the address, with no word
            // boundaries, and the first such run wins. In Springfield, IL 62704 it captures 62704,
            // and a longer run of digits yields its first five.
            val regex = "[A-Za-z]{2} (\\d{5})".toRegex()
            // groupValues holds the whole match and then the captured digits, so lastOrNull
            // returns the zip; no match gives null.
            return regex.find(fixedLocationString)?.groupValues?.lastOrNull()
        }

        // Uses the address of the fixed location saved under PREF_KEY_FIXED_LOCATION; a missing
        // location, a missing address or no match all give an empty zip.
        val zip =
            locationPrefs.store.getLocation("PREF_KEY_FIXED_LOCATION")?.address?.let {
                extractZip(it)
            } ?: ""

        // Unlike the other events built here, this one carries no PreviewMode flag.
        return AnalyticsEvent(
            "UserAttributes", EventParams(
                "PersonId" to personId,
                "Email" to email,
                "SearchRadius" to searchRadius,
                "MobileOnly" to mobileOnly,
                "AllowsLocation" to allowsLocation,
                "AgreesToMarketing" to agreesToMarketing,
                "Birthday" to (dob ?: ""),
                "ZipCode" to zip
            )
        )
    }
}
