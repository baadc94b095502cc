/*
 * Turns merchant and offer models into ordered lists of row items for a merchant page and for a
 * single offer's detail page. buildItems and buildOfferDetails cover the merchant page, and
 * buildDetailItems covers one offer. Both resolve a location, add banner, status and location
 * rows, list offers through the shared buildOfferItems, and end with rows from
 * OfferActionsBuilder. Which offers are visible depends on a flag read from the CacheHolder's
 * cache on every call, and labels come from the ResourceProvider. No list is kept between calls;
 * each call builds a new one.
 */
package app.merchant

import androidx.annotation.StringRes
import app.offers.Location2
import app.offers.Merchant2
import app.offers.MerchantDetail2
import app.offers.Offer2
import app.offers.OfferDetails2
import app.offers.OfferFlag
import app.offers.OfferState2
import app.offers4.ActionItem
import app.offers4.ActionType
import app.offers4.Banner
import app.offers4.Description
import app.offers4.Detail
import app.offers4.DividerItem
import app.offers4.HeaderItem
import app.offers4.LoadingOffer
import app.offers4.Location2 as LocationItem
import app.offers4.OfferHeader
import app.offers4.Offer2 as OfferItem
import com.obralix.coupons.R
import app.offers4.OfferMerchant
import app.offers4.OfferRedemptionTypeMessage
import app.offers4.PaddingItem
import app.offers4.SectionHeaderItem
import app.offers6.OfferCategoryIcons
import app.resources.ResourceProvider
import offers.CacheHolder
import com.obralix.coupons.domain.offers.model.OfferUnavailableReason

/**
 * Rows are plain objects collected in a MutableList<Any>, so the order in which they are added is
 * the order returned to the caller.
 */
class OfferDetailsPresenter(private val offerItems: OfferActionsBuilder, private val imageResolver: SearchRadiusFormatter, private val categoryIcons: OfferCategoryIcons, private val strings: ResourceProvider,
                            private val settings: CacheHolder) {

    /**
     * Builds a RELOAD row for an unavailable offer: the message is formatted with
     * messageLabelArgs, and a given redeemedAt is put into the redemption-date string as the
     * action text, otherwise action is null.
     */
    private fun createErrorItem(@StringRes messageLabelId: Int, messageLabelArgs: Array<String>, redeemedAt: String? = null) = ActionItem(
            imageId = R.drawable.ic_alert_circle,
            backgroundId = R.drawable.button_background_white,
            message = strings.getString(messageLabelId, *messageLabelArgs),
            type = ActionType.RELOAD,
            action = redeemedAt?.let { strings.getString(R.string.offer_redemption_date_fmt, it) })

    /**
     * With no id the first location is taken, e.g. locations [7, 9] give 7 for id null, 9 for id 9
     * and null for id 5; a null list always yields null.
     */
    private fun findEntry(id: Int?, locations: List<Location2>?): Location2? {
        return when (id) {
            null -> locations?.firstOrNull()
            else -> locations?.firstOrNull { it.id == id }
        }
    }

    /**
     * Used while offer states are not loaded: after the header and divider it adds a single
     * LoadingOffer placeholder, and only when at least one offer is visible at the location,
     * instead of listing offers.
     */
    private suspend fun addHeaderItems(merchant: Merchant2, activeLocationId: Int?, builder: MutableList<Any>) {
        builder.add(HeaderItem(strings.getString(R.string.offer_details_header)))
        builder.add(DividerItem())

        val offers = filterVisibleEntries(merchant, activeLocationId)
        if (offers.isNotEmpty()) {
            builder.add(LoadingOffer())
        }
    }

    /**
     * The location is resolved first, so an activeLocationId not among the merchant's locations
     * filters as if no location were chosen; nothing, not even the header, is added when no offer
     * is visible.
     */
    private suspend fun addSectionItems(merchant: Merchant2, activeLocationId: Int?, builder: MutableList<Any>, offerStates: List<OfferState2>?) {
        val entry = findEntry(activeLocationId, merchant.locations)
        val offers = filterVisibleEntries(merchant, entry?.id)
        val offersHeaderTitle = strings.getString(R.string.offer_details_your_offers)
        if (offers.isNotEmpty()) {
            builder.add(HeaderItem(offersHeaderTitle))
            builder.add(DividerItem())
            buildOfferItems(builder, offers, offerStates, entry?.id)
        }
    }

    private fun createMessageItem(@StringRes titleId: Int, @StringRes detailsId: Int? = null) = ActionItem(
            imageId = R.drawable.ic_offer_card_grey,
            backgroundId = R.drawable.shape_white_4dp,
            message = strings.getString(titleId),
            details = detailsId?.let { strings.getString(it) })

    /**
     * The cache flag is read on each call. With a location, an offer must list that id, so offers
     * with null locations are dropped, and when the flag is false it must also have a non-PRINT
     * redemption type. Without a location the flag is ignored and only the non-PRINT rule applies,
     * so types [PRINT] or [] hide an offer.
     */
    private suspend fun filterVisibleEntries(merchant: Merchant2, activeLocationId: Int?): List<Offer2> {
        val expiringOffersOnly = settings.cache.getPrintOffersIncluded()
        return merchant.offers.filter {
            when {
                activeLocationId != null && expiringOffersOnly -> it.locations?.any { it == activeLocationId } ?: false
                activeLocationId != null -> {
                    return@filter (it.locations?.contains(activeLocationId) ?: false)
                            && it.redemptionTypes.any { it != OfferFlag.PRINT }
                }
                else -> return@filter it.redemptionTypes.any { it != OfferFlag.PRINT }
            }
        }
    }

    /**
     * Each offer is paired with at most one state, then the pairs are sorted and turned into offer
     * rows appended to builder.
     */
    private fun buildOfferItems(builder: MutableList<Any>, offers: List<Offer2>, offerStates: List<OfferState2>?, activeLocationId: Int?, backgroundTintId: Int? = null) {
        // A state matches by offer id; the location check is made against the offer's own locations
        val orderState = offers.map { offer ->
            when (activeLocationId) {
                null -> offerStates?.firstOrNull { it.offerId == offer.id && offer.locations == null }
                else -> offerStates?.firstOrNull { it.offerId == offer.id && (offer.locations?.contains(activeLocationId) ?: false) }
            }.let { offer to it }
        }
        // compareBy orders false before true and the sort is stable: offers with no state or an
        // unavailable one come before available ones, ALREADY_REDEEMED ones move after the rest of
        // their group, and ties keep the input order.
        orderState.sortedWith(compareBy(
                { it.second?.isAvailable ?: false },
                { it.second?.unavailableReason == OfferUnavailableReason.ALREADY_REDEEMED }))
                .forEach { (offer, offerState) ->
                    val categoryIcon = OfferCategoryIcons.iconFor(offer.categories.firstOrNull())
                    // Only a state with isAvailable true gives the gold tint and steel text; an
                    // offer with no state is drawn like an unavailable one.
                    val iconTint = when {
                        offerState?.isAvailable == true -> R.color.gold
                        else -> R.color.charcoal
                    }
                    val textColor = when {
                        offerState?.isAvailable == true -> R.color.steel
                        else -> R.color.charcoal
                    }
                    // backgroundTintId is passed through as is: null on the merchant page, the
                    // light background on the offer page.
                    builder.add(OfferItem(offer.id, activeLocationId, offer.summary, offer.redemptionTypes, categoryIcon, backgroundTintId, iconTint, textColor, offerState?.unavailableReason))
                }
    }

    /**
     * Builds the merchant page: banner, optional membership prompt, merchant detail, offers or a
     * loading placeholder, padding, description, the resolved location, then rows from offerItems.
     */
    suspend fun buildOfferDetails(merchant: Merchant2,
                                  activeLocationId: Int?,
                                  offerStates: List<OfferState2>?,
                                  showBuyMembership: Boolean): List<Any> {
        val builder = mutableListOf<Any>()
        val merchantDetail = merchant.detail
        val entry = findEntry(activeLocationId, merchant.locations)
        val assetTag = imageResolver.formatSearchRadius(entry?.distanceFromUser, false)
        val totalLocations = merchant.locations?.size ?: 0
        val logo = merchantDetail.logoAsset?.uri
        val assets = merchantDetail.assets.filter { it.type == MERCHANT_BANNER_TYPE }.map { it.uri }
        // The placeholder is the uppercased first character of the name, e.g. "acme" gives "A";
        // first() throws on an empty string, so the name must not be empty.
        val placeholder = merchantDetail.name.first().toString().uppercase()
        builder.add(Banner(logo, placeholder, ArrayList(assets)))

        if (showBuyMembership) {
            val pill = ActionItem(
                    imageId = R.drawable.ic_alert_circle,
                    backgroundId = R.drawable.button_background_white,
                    message = strings.getString(R.string.offer_no_active_membership),
                    type = ActionType.BUY_MEMBERSHIP,
                    action = strings.getString(R.string.offer_tap_remove))
            builder.add(pill)
        }

        val entryImageUrl = assetTag
        // An unresolved location is sent as id 0 with a null address, and the count label is only
        // built when there is at least one location, otherwise it is null and totalLocations is 0.
        builder.add(Detail(merchantDetail.id, merchantDetail.name, entry?.id ?: 0, entry?.addressDisplayText, entryImageUrl, totalLocations, merchant.locations?.takeIf { it.isNotEmpty() }?.count()?.let { strings.getQuantityString(R.plurals.merchant_location_count_label, it) }))

        // A null offerStates selects the placeholder path; an empty list still lists the offers,
        // all drawn without a state.
        if (offerStates == null) {
            addHeaderItems(merchant, activeLocationId, builder)
        } else {
            addSectionItems(merchant, activeLocationId, builder, offerStates)
        }
        builder.add(PaddingItem())

        // stubCopy is only added when it holds non-whitespace text, which keeps the !! below from
        // failing.
        if (!(merchantDetail.stubCopy.isNullOrBlank())) {
            builder.add(Description(merchantDetail.stubCopy!!, false))
        }

        if (entry != null) {
            // The other-locations label is formatted with the total location count, which includes
            // the location shown here.
            val entryDetail = LocationItem(entry.id, merchantDetail.id, entry.addressDisplayText, entry.telephoneNumber, entryImageUrl, totalLocations, strings.getString(R.string.merchant_details_other_locations_label, totalLocations.toString()), entry.map?.uri, entry.coordinates)

            builder.add(entryDetail)
        }

        builder.addAll(offerItems.buildMerchantItems(merchant.isSaved, merchantDetail, null, entry?.id, null))
        builder.addAll(offerItems.buildHowToUseItems(merchantDetail.id, null))
        return builder
    }

    /**
     * Builds one offer's page for details.location, which may be null; unlike the merchant page
     * the location is used as given and not looked up.
     */
    suspend fun buildDetailItems(details: OfferDetails2,
                                 offerStates: List<OfferState2>?,
                                 showBuyMembership: Boolean): MutableList<Any> {
        val builder = mutableListOf<Any>()
        val entry = details.location
        val merchant = details.merchantDetail
        val assetTag = imageResolver.formatSearchRadius(entry?.distanceFromUser, true)

        val assets = details.offer.assets.filter { it.type == OFFER_TYPE_BANNER }.map { it.uri }
        val merchantInitials = merchant.name.first().toString().uppercase()
        val merchantLogoUrl = merchant.logoAsset?.uri

        // A banner row is added only when the offer has banner assets; merchant banner images are
        // not used on this page.
        if (assets.isNotEmpty()) {
            builder.add(Banner(merchantLogoUrl, merchantInitials, ArrayList(assets)))
        }

        // The state must match both offer id and location id, so with no location only a state
        // whose locationId is null matches.
        val offerState = offerStates?.firstOrNull { it.offerId == details.offer.id && it.locationId == entry?.id }
        val redeemError = offerState?.unavailableReason

        // Branches are checked in order, so the membership prompt replaces any redemption status
        // row.
        when {
            showBuyMembership -> {
                builder.add(ActionItem(
                        imageId = R.drawable.ic_alert_circle,
                        backgroundId = R.drawable.button_background_white,
                        message = strings.getString(R.string.offer_no_active_membership),
                        type = ActionType.BUY_MEMBERSHIP,
                        action = strings.getString(R.string.offer_tap_remove)
                ))
            }
            redeemError == null || redeemError == OfferUnavailableReason.AVAILABLE -> {
                val redemptionType = details.offer.redemptionTypes.map { it }
                builder.add(OfferRedemptionTypeMessage(R.drawable.ic_barcode_grey, R.string.offer_details_not_redeemed_yet))
                // all() is true on an empty list, so an offer with no redemption types also gets
                // the print message, while [PRINT, another type] does not.
                if (redemptionType.all { it == OfferFlag.PRINT }) {
                    builder.add(OfferRedemptionTypeMessage(R.drawable.ic_printer_white, R.string.offer_details_print_message))
                }
            }
            redeemError == OfferUnavailableReason.ALREADY_REDEEMED -> {
                builder.add(createErrorItem(R.string.offers_redemption_message_already_redeemed, arrayOf(), offerState?.redeemedAtDateFormatted))
            }
            redeemError == OfferUnavailableReason.NOT_AVAILABLE_ON_SUBSCRIPTION -> {
                builder.add(createErrorItem(R.string.offers_redemption_message_not_available_on_this_subscription, arrayOf(), offerState?.redeemedAtDateFormatted))
            }
            // NOT_AVAILABLE_UNTIL without a refresh date matches no later branch and falls through
            // to the default message.
            redeemError == OfferUnavailableReason.NOT_AVAILABLE_UNTIL && offerState?.refreshDateFormatted != null -> {
                builder.add(createErrorItem(R.string.offers_redemption_message_not_available_until, arrayOf(offerState.refreshDateFormatted), offerState.redeemedAtDateFormatted))
            }
            redeemError == OfferUnavailableReason.REDEMPTION_LIMIT_HIT -> {
                builder.add(createErrorItem(R.string.offers_redemption_message_redemption_limit_hit, arrayOf(), offerState?.redeemedAtDateFormatted))
            }
            redeemError == OfferUnavailableReason.AVAILABLE_AT_ANOTHER_LOCATION -> {
                // Unlike the other error rows, this one carries no redemption date.
                builder.add(createErrorItem(R.string.offers_redemption_message_redemption_available_for_another_location, arrayOf()))
            }
            redeemError == OfferUnavailableReason.OFFER_NOT_FOUND -> {
                builder.add(createMessageItem(R.string.offers_redemption_message_not_found_title, R.string.offers_redemption_message_not_found_message))
            }
            else -> {
                builder.add(createMessageItem(R.string.offers_redemption_message_default))
            }
        }

        // The header text falls back to the summary when the offer has no description.
        builder.add(OfferHeader(details.offer.description ?: details.offer.summary, details.offer.offerTerms, details.offer.maxSavingsValue))
        builder.add(OfferMerchant(merchant.id, merchant.name, merchantLogoUrl, merchantInitials))

        if (entry != null) {
            // On this page the location row gets a count of 0 and no other-locations label.
            builder.add(LocationItem(entry.id, merchant.id, entry.addressDisplayText, entry.telephoneNumber, assetTag, 0, null, entry.map?.uri, entry.coordinates))
        }
        builder.apply {
            val otherOffers = details.otherOffers
            if (otherOffers.isNotEmpty()) {
                val offersHeaderTitle = strings.getString(R.string.offers_other_offers_at_this_location)
                add(SectionHeaderItem(offersHeaderTitle, R.color.background_light))
                // Other offers use the same state matching and sort as the merchant page, drawn on
                // the light background.
                buildOfferItems(this, otherOffers as List<Offer2>, offerStates, entry?.id, R.color.background_light)
            }
            // Two light padding rows are added only when neither a location row nor other offers
            // were added above.
            if (entry == null && details.otherOffers.isEmpty()) {
                val divider = PaddingItem(R.color.background_light)
                addAll(listOf(divider, divider))
            }
            // Unlike the merchant page, the current offer id is passed along with the location id.
            addAll(offerItems.buildMerchantItems(details.isMerchantSaved, merchant, null, entry?.id, details.offer.id))
            addAll(offerItems.buildHowToUseItems(merchant.id, null))
        }
        return builder
    }


    companion object {
        /**
         * Compared for equality with each asset's type to pick banner images: the merchant type on
         * the merchant page, the offer type on an offer's page.
         */
        const val MERCHANT_BANNER_TYPE = "MerchantBannerImage"
        const val OFFER_TYPE_BANNER = "OfferBannerImage"
    }

    /**
     * The merchant page's rows for [activeLocationId]; [offerStates] holds the offers' states
     * (null while they are not loaded).
     */
    suspend fun buildItems(merchant: Merchant2, activeLocationId: Int?, offerStates: List<*>?, showBuyMembership: Boolean): List<Any> =
        buildOfferDetails(merchant, activeLocationId, offerStates?.filterIsInstance<OfferState2>(), showBuyMembership)
}
