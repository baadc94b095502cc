/*
 * Assembles the ordered list of rows an offer screen displays: voucher rows first, then a
 * merchant-actions section, then a how-to-use section. buildOfferItems is the entry point and
 * builds both sections up front through buildMerchantItems and buildHowToUseItems.
 * buildMerchantItems appends its arrow rows through the add*Action helpers, which write into the
 * list they are given. Each list is an ArrayList<Any> so headers, dividers, arrows, notes and
 * voucher rows can sit together in display order. The redemption type decides which rows appear
 * and, among the merchant actions, their order, while the two nullable ids decide whether the
 * report rows are added at all.
 */
package app.merchant

import app.offers.MerchantDetail2
import app.offers.OfferDetails2
import app.offers.OfferFlag
import app.offers4.ActionType
import app.offers4.ArrowItem
import app.offers4.DividerItem
import app.offers4.HeaderItem
import app.offers4.ImageItem
import app.offers4.InstoreAddressItem
import app.offers4.InstoreInfoItem
import app.offers4.NoteItem
import app.offers4.OnlineOfferItem
import app.offers4.PlaceholderItem
import app.offers4.VoucherCodeItem
import app.resources.ResourceProvider
import com.obralix.coupons.R
import com.obralix.coupons.domain.voucher.model.VoucherDetails
import java.util.ArrayList

/**
 * Holds no state besides the ResourceProvider, which supplies every row title, so one instance can
 * build any number of lists.
 */
class OfferActionsBuilder(private val resources: ResourceProvider) {
    /**
     * Voucher rows always come before the two sections, because the sections are appended last.
     * For example, an INSTORE voucher with an asset uri and instructions gives InstoreInfoItem,
     * InstoreAddressItem and NoteItem, followed by the merchant and how-to-use rows.
     */
    fun buildOfferItems(
        offerDetails: OfferDetails2,
        reportMerchantClosedId: Int?,
        merchantDidntAcceptId: Int?,
        voucherDetails: VoucherDetails?,
        redemptionType: OfferFlag,
    ): ArrayList<Any> = ArrayList<Any>().apply {
        // redemptionType is non-null here, so buildMerchantItems always takes its typed branch
        // when called from this method.
        val merchantItems = buildMerchantItems(
            saved = offerDetails.isMerchantSaved,
            merchantDetail = offerDetails.merchantDetail,
            redemptionType = redemptionType,
            merchantClosedId = reportMerchantClosedId,
            merchantDidntAcceptId = merchantDidntAcceptId
        )
        val howToUseItems = buildHowToUseItems(
            merchantId = offerDetails.merchantDetail.id,
            redemptionType = redemptionType
        )
        // A null voucher replaces every voucher row with a single PlaceholderItem, while both
        // sections are still added after it.
        if (voucherDetails != null) {
            // The header row depends on the type. PRINT gets no header, which is why the result is
            // null-checked before it is added.
            val offerInstructionsHeader = when (redemptionType) {
                OfferFlag.INSTORE -> InstoreInfoItem(title = resources.getString(R.string.generic_how_to_do_i_use_offer))
                OfferFlag.ONLINE, OfferFlag.CLICKTHRU -> {
                    // A merchant without a logo asset passes a null imageUri through to the item.
                    val logo =
                        offerDetails.merchantDetail.logoAsset?.uri
                    OnlineOfferItem(
                        merchantId = offerDetails.merchantDetail.id,
                        title = offerDetails.merchantDetail.name,
                        imageUri = logo,
                        // first letter of the merchant name, upper-cased
                        buttonText = offerDetails.merchantDetail.name.first().toString().uppercase()
                    )
                }
                OfferFlag.PRINT -> null
            }
            if (offerInstructionsHeader != null) {
                add(offerInstructionsHeader)
            }
            // The asset uri has two uses: it is the address row for INSTORE and the image for
            // PRINT, and it is ignored for ONLINE and CLICKTHRU.
            val addressUri: String? = voucherDetails.asset?.uri
            // An INSTORE voucher without an asset uri simply gets no address row.
            if (redemptionType == OfferFlag.INSTORE && addressUri != null) {
                add(InstoreAddressItem(uri = addressUri))
            }
            // This is the second per-type row. INSTORE has none, the online types show the voucher
            // code with its uri, and PRINT shows the asset as an image.
            val offerItem = when (redemptionType) {
                OfferFlag.INSTORE -> null
                OfferFlag.ONLINE, OfferFlag.CLICKTHRU -> VoucherCodeItem(uri = voucherDetails.uri!!, code = voucherDetails.code)
                OfferFlag.PRINT -> ImageItem(uri = addressUri!!)
            }
            offerItem?.let {
                add(it)
            }

            // When instructions are present, they are always the last voucher row, whatever the
            // type.
            voucherDetails.instructions?.let { note ->
                add(
                    NoteItem(
                        text = note
                    )
                )
            }
        } else {
            add(PlaceholderItem)
        }
        addAll(merchantItems)
        addAll(howToUseItems)
    }

    /**
     * Appends to the caller's list instead of returning a new one, so buildMerchantItems can place
     * this row wherever its branch requires. The voucher id travels in offerId.
     */
    fun addMerchantDidntAcceptAction(
        merchantId: Int,
        merchantDidntAcceptId: Int,
        list: ArrayList<Any>,
    ) {
        list.add(
            ArrowItem(
                merchantId = merchantId,
                offerId = merchantDidntAcceptId,
                iconId = 2131230919,
                title = resources.getString(R.string.generic_merchant_didnt_accept),
                removeDivider = true,
                actionType = ActionType.MERCHANT_DIDNT_ACCEPT_COUPON
            )
        )
    }

    /**
     * Shares its shape with the didn't-accept row but keeps its divider (removeDivider false), and
     * carries the report id in offerId.
     */
    fun addReportMerchantClosedAction(
        merchantId: Int,
        reportMerchantClosedId: Int,
        list: ArrayList<Any>,
    ) {
        list.add(
            ArrowItem(
                merchantId = merchantId,
                offerId = reportMerchantClosedId,
                iconId = 2131230930,
                title = resources.getString(R.string.generic_report_merchant_closed),
                removeDivider = false,
                actionType = ActionType.REPORT_MERCHANT_CLOSED
            )
        )
    }

    /**
     * Each val is assigned exactly once in either branch, which satisfies Kotlin's
     * definite-assignment rule. A saved merchant gets the remove title with the red tint, and an
     * unsaved one gets the save title.
     */
    fun addSaveMerchantAction(merchantId: Int, list: ArrayList<Any>, saved: Boolean) {
        val iconId: Int
        val iconTint: Int
        val title: String
        if (saved) {
            iconId = 2131230927
            iconTint = R.color.color_primary_red
            title = resources.getString(R.string.generic_remove_saved_merchant)
        } else {
            iconId = 2131230928
            iconTint = 2131099684
            title = resources.getString(R.string.generic_save_merchant)
        }
        list.add(
            ArrowItem(
                merchantId = merchantId,
                iconId = iconId,
                iconTint = iconTint,
                title = title,
                removeDivider = false,
                actionType = ActionType.SAVE_MERCHANT
            )
        )
    }

    /**
     * Added with no condition, so every merchant section has a share row.
     */
    fun addShareLinkAction(merchantId: Int, list: ArrayList<Any>) {
        list.add(
            ArrowItem(
                merchantId = merchantId,
                iconId = 2131230963,
                title = resources.getString(R.string.generic_share_link),
                removeDivider = false,
                actionType = ActionType.SHARE_LINK
            )
        )
    }

    /**
     * Skips the row when the website uri is null or blank. For example, "  " counts as blank and
     * adds nothing.
     */
    fun addViewWebsiteAction(merchantDetail: MerchantDetail2, list: ArrayList<Any>) {
        val websiteUri = merchantDetail.websiteUri
        if (websiteUri != null && !websiteUri.isBlank()) {
            list.add(
                ArrowItem(
                    merchantId = merchantDetail.id,
                    iconId = 2131230938,
                    title = resources.getString(R.string.generic_view_website),
                    removeDivider = true,
                    actionType = ActionType.VIEW_WEBSITE
                )
            )
        }
    }

    /**
     * Always begins with a header and a divider, so the list is never empty. Totals: INSTORE or
     * null gives 4 rows, ONLINE or CLICKTHRU gives 3, and PRINT gives 5.
     */
    fun buildHowToUseItems(merchantId: Int, redemptionType: OfferFlag?): ArrayList<Any> =
        ArrayList<Any>().apply {
            add(HeaderItem(title = resources.getString(R.string.generic_how_to_use)))
            add(DividerItem())
            // A null type produces the same two arrows as INSTORE, in the same order.
            if (redemptionType == null) {
                add(
                    ArrowItem(
                        merchantId = merchantId,
                        title = resources.getString(R.string.generic_how_to_do_i_use_offer),
                        removeDivider = true,
                        actionType = ActionType.HOW_TO_USE_OFFER
                    )
                )
                add(
                    ArrowItem(
                        merchantId = merchantId,
                        title = resources.getString(R.string.generic_how_do_merchants_accept_offers),
                        removeDivider = true,
                        actionType = ActionType.HOW_MERCHANTS_ACCEPT_OFFER
                    )
                )
            } else
                when (redemptionType) {
                    OfferFlag.INSTORE -> {
                        add(
                            ArrowItem(
                                merchantId = merchantId,
                                title =
                                resources.getString(R.string.generic_how_to_do_i_use_offer),
                                removeDivider = true,
                                actionType = ActionType.HOW_TO_USE_OFFER
                            )
                        )
                        add(
                            ArrowItem(
                                merchantId = merchantId,
                                title =
                                resources.getString(R.string.generic_how_do_merchants_accept_offers),
                                removeDivider = true,
                                actionType = ActionType.HOW_MERCHANTS_ACCEPT_OFFER
                            )
                        )
                    }
                    // The online types share a single arrow that uses the online-specific title
                    // and action.
                    OfferFlag.ONLINE, OfferFlag.CLICKTHRU -> {
                        add(
                            ArrowItem(
                                merchantId = merchantId,
                                title =
                                resources.getString(R.string.generic_how_to_do_i_use_online_offer),
                                removeDivider = true,
                                actionType = ActionType.HOW_TO_USE_ONLINE_OFFER
                            )
                        )
                    }
                    // PRINT places its print-instructions row ahead of the same two arrows that
                    // INSTORE uses.
                    OfferFlag.PRINT -> {
                        add(
                            ArrowItem(
                                merchantId = merchantId,
                                title =
                                resources.getString(R.string.generic_how_to_do_i_print_offer),
                                removeDivider = true,
                                actionType = ActionType.HOW_TO_DO_I_PRINT_COUPON
                            )
                        )
                        add(
                            ArrowItem(
                                merchantId = merchantId,
                                title =
                                resources.getString(R.string.generic_how_to_do_i_use_offer),
                                removeDivider = true,
                                actionType = ActionType.HOW_TO_USE_OFFER
                            )
                        )
                        add(
                            ArrowItem(
                                merchantId = merchantId,
                                title =
                                resources.getString(R.string.generic_how_do_merchants_accept_offers),
                                removeDivider = true,
                                actionType = ActionType.HOW_MERCHANTS_ACCEPT_OFFER
                            )
                        )
                    }
                }
        }

    /**
     * Every list starts with a header and a divider and contains the save and share rows. The
     * website and report rows depend on their inputs. Example: with a type set, both ids present
     * and a website, the rows are header, divider, image-fail, didn't-accept, closed, save, share,
     * website, which makes 8. With a null type and the same inputs, there are 7, because the
     * image-fail row is not added.
     */
    fun buildMerchantItems(
        saved: Boolean,
        merchantDetail: MerchantDetail2,
        redemptionType: OfferFlag?,
        merchantClosedId: Int?,
        merchantDidntAcceptId: Int?,
    ): ArrayList<Any> = ArrayList<Any>().apply {
        add(HeaderItem(title = resources.getString(R.string.generic_merchant_actions)))
        add(DividerItem())
        // With a known redemption type the report actions come first, otherwise last
        if (redemptionType != null) {
            // The didn't-accept id gates two rows, and both carry it as their offerId.
            if (merchantDidntAcceptId != null) {
                add(
                    ArrowItem(
                        merchantId = merchantDetail.id,
                        offerId = merchantDidntAcceptId,
                        iconId = 2131230919,
                        title = resources.getString(R.string.generic_did_see_coupon_image),
                        removeDivider = true,
                        actionType = ActionType.VOUCHER_IMAGE_FAIL
                    )
                )
                addMerchantDidntAcceptAction(
                    merchantId = merchantDetail.id,
                    merchantDidntAcceptId = merchantDidntAcceptId,
                    list = this
                )
            }
            // The closed row follows the didn't-accept pair in this branch. The null-type branch
            // reverses that order.
            if (merchantClosedId != null) {
                addReportMerchantClosedAction(
                    merchantId = merchantDetail.id,
                    reportMerchantClosedId = merchantClosedId,
                    list = this
                )
            }
            // Save, share and website always follow the report rows when a type is known.
            addSaveMerchantAction(merchantId = merchantDetail.id, list = this, saved = saved)
            addShareLinkAction(merchantId = merchantDetail.id, list = this)
            addViewWebsiteAction(merchantDetail = merchantDetail, list = this)
        } else {
            // Without a type, the everyday actions come first, and the report rows are appended
            // after the website row.
            addSaveMerchantAction(merchantId = merchantDetail.id, list = this, saved = saved)
            addShareLinkAction(merchantId = merchantDetail.id, list = this)
            addViewWebsiteAction(merchantDetail = merchantDetail, list = this)
            // In this branch the closed row is added before the didn't-accept row, the reverse of
            // the typed branch.
            if (merchantClosedId != null) {
                addReportMerchantClosedAction(
                    merchantId = merchantDetail.id,
                    reportMerchantClosedId = merchantClosedId,
                    list = this
                )
            }
            if (merchantDidntAcceptId != null) {
                addMerchantDidntAcceptAction(
                    merchantId = merchantDetail.id,
                    merchantDidntAcceptId = merchantDidntAcceptId,
                    list = this
                )
            }
        }
    }
}
