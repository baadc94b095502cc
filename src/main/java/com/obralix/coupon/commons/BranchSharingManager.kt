/*
 * Builds and shows Branch share sheets, either for the app as a whole or for a single offer, and
 * reports each share response to App Center and Leanplum. Each public method gets link properties,
 * a sheet style and a universal object from the private helpers, then shows the sheet with a
 * listener that sends the analytics events. Every universal object carries a fresh UUID in its
 * metadata, and the listener reads it back so the tracked event names the same share reference
 * that went into the link. The style helper uses the companion's static context, so setContext
 * must run before any share is sent.
 */
package com.obralix.coupon.commons

import android.content.Context
import androidx.core.content.ContextCompat
import com.obralix.coupon.R
import com.obralix.coupon.activity.BaseActivity
import com.obralix.coupon.config.SharedPreferencesConfig
import com.obralix.coupon.util.LeanplumParams
import com.leanplum.Leanplum
import com.microsoft.appcenter.analytics.Analytics
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.SharingHelper
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import java.util.UUID

class BranchSharingManager {

    /**
     * Shares a link to the home content; the share reference is read before the sheet opens so the
     * listener can capture it.
     */
    fun sendSimpleShareLink(activity: BaseActivity) {
        val linkProperties = createBranchLinkProperties()
        val shareTemplate = shareSheetTemplate("Check out the great deals on Entertainment!")
        val buo = createBuo("home")
        // The cast relies on createBuo always storing UniqueShareRef as a string.
        val shareRef = buo.contentMetadata.customMetadata["UniqueShareRef"] as String

        buo.showShareSheet(activity, linkProperties, shareTemplate, object : Branch.BranchLinkShareListener {
            override fun onShareLinkDialogLaunched() {}
            override fun onShareLinkDialogDismissed() {}
            // Records the share with the screen the user came from and the channel they picked.
            override fun onLinkShareResponse(sharedLink: String?, sharedChannel: String?, error: BranchError?) {
                Analytics.trackEvent("AppShared")
                Leanplum.track(
                    "AppShared",
                    LeanplumParams.of(
                        "PreviousScreen" to activity.previousScreenName,
                        "Selection" to sharedChannel,
                        "UniqueShareId" to shareRef
                    )
                )
            }

            override fun onChannelSelected(channelName: String?) {}
        })


    }

    /**
     * Opens a branch share sheet for the given merchant's offer. The endecaKey is stored in the
     * link metadata so the offer and location ids can be resolved from the link.
     */
    @JvmOverloads
    fun sendOfferDeepLink(
        endecaKey: String,
        merchantName: String,
        activity: BaseActivity,
        dismissCallback: (() -> Unit)? = null
    ) {
        val linkProperties = createBranchLinkProperties()

        val shareMessage = String.format("Check out this deal at %s from Entertainment", merchantName)
        val shareTemplate = shareSheetTemplate(shareMessage)
        // The canonical id is offer/ plus the raw key, for example offer/123_456_RV7, so each
        // offer gets its own content identifier.
        val buo = createBuo("offer/$endecaKey")
        buo.contentMetadata.addCustomMetadata("EndecaKey", endecaKey)

        buo.showShareSheet(activity, linkProperties, shareTemplate, object : Branch.BranchLinkShareListener {
            override fun onShareLinkDialogLaunched() {}
            // Unlike the simple share, this sheet forwards dismissal to the optional callback.
            override fun onShareLinkDialogDismissed() {
                dismissCallback?.invoke()
            }

            override fun onLinkShareResponse(sharedLink: String?, sharedChannel: String?, error: BranchError?) {
                // The raw key is parsed here so the event carries offer id, location id and
                // redemption method as separate values; an unknown vehicle code gives null for
                // RedemptionMethod.
                val key = EndecaKey(endecaKey)
                // This is the same UUID that createBuo stored on this object, so the event matches
                // the shared link.
                val shareRef = buo.contentMetadata.customMetadata["UniqueShareRef"] as String
                Analytics.trackEvent("OfferShared")
                Leanplum.track(
                    "OfferShared",
                    LeanplumParams.of(
                        "PreviousScreen" to activity.previousScreenName,
                        "Selection" to sharedChannel,
                        "EndecaKey" to key,
                        "LocationId" to key.locationId,
                        "OfferId" to key.offerId,
                        "RedemptionMethod" to key.redemptionVehicle,
                        "UniqueShareId" to shareRef
                    )
                )
            }

            override fun onChannelSelected(channelName: String?) {}
        })
    }

    /**
     * Create a branch universal object. This object allows for deep linking to the proper content
     * within the app. It also keeps track of metadata to attribute the shares to specific users.
     */
    private fun createBuo(canonicalIdentifier: String) = BranchUniversalObject().run {
        // A new UUID per object keeps each share distinguishable in analytics.
        val uniqueShareRef = UUID.randomUUID()
        // Edition type and customer id are read from the stored user model when the object is
        // built, which attributes the share to the current user.
        val editionData = SharedPreferencesConfig.getInstance().userModel.let {
            val ed = it.currentEdition()
            Pair(ed.type, ed.customerId)
        }
        setCanonicalIdentifier(canonicalIdentifier)
        contentMetadata.run {
            addCustomMetadata("SubscriptionCode", editionData.first)
            addCustomMetadata("UserId", editionData.second)
            addCustomMetadata("UniqueShareRef", uniqueShareRef.toString())
        }
        // run returns its last expression, so the configured object becomes the function's result.
        this
    }

    /**
     * Every link is tagged with the same channel and feature, whatever the shared content.
     */
    private fun createBranchLinkProperties(): LinkProperties {
        return LinkProperties()
            .setChannel("User")
            .setFeature("Sharing")
    }

    /**
     * Reads the lateinit context, so calling this before setContext throws
     * UninitializedPropertyAccessException.
     */
    private fun shareSheetTemplate(displayText: String): ShareSheetStyle {
        return ShareSheetStyle(context, "Entertainment", displayText)
            .setDialogThemeResourceID(R.style.BranchShareSheet)
            .setStyleResourceID(R.style.BranchShareSheet_Style)
            .setCopyUrlStyle(
                ContextCompat.getDrawable(context, android.R.drawable.ic_menu_send),
                "Copy", "Added To Clipboard"
            )
            .setMoreOptionStyle(
                ContextCompat.getDrawable(context, android.R.drawable.ic_menu_search),
                "Show More"
            )
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.TWITTER)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
            .setSharingTitle("Share With")
    }

    companion object {
        /**
         * Static and shared by every instance, so a single setContext call serves all share
         * sheets.
         */
        private lateinit var context: Context
        fun setContext(con: Context) {
            context = con
        }
    }
}
