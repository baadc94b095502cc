package app.network4

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.obralix.coupons.ui.location.ShareLocationFragment
import com.obralix.coupons.ui.membership.MembershipActivity
import app.offer.detail.OfferDetailFragment
import app.offers.search.OfferSearchFragment
import membership.MembershipIntents
import factory.ScreenFactory

/** Builds the screens the onboarding and login screens move on to. */
object ResultCodes {

    /** The share-location screen; with [isLogin] it restarts Home when done, else it ends the account activation. */
    @JvmStatic
    fun createShareLocation(isLogin: Boolean): ShareLocationFragment =
        ShareLocationFragment().apply { arguments = bundleOf("IS_LOGIN" to isLogin) }

    @JvmStatic
    fun shareLocationFragment(isLogin: Boolean): ShareLocationFragment = createShareLocation(isLogin)

    @JvmStatic
    fun of(isLogin: Boolean): ShareLocationFragment = createShareLocation(isLogin)

    /** Opens the membership screens (MembershipActivity reads no extras). */
    @JvmStatic
    fun membershipIntent(context: Context, code: String?, fromLogin: Boolean): Intent =
        Intent(context, MembershipActivity::class.java)

    /** The offer search for a term or a category; [defaults] as ScreenFactory.offers takes it. */
    @JvmStatic
    fun create(searchTerm: String?, category: String?, defaults: Int): OfferSearchFragment =
        ScreenFactory.offers(searchTerm, category, defaults)

    /** The offer detail screen for [offerId] at [locationId]. */
    @JvmStatic
    fun createOfferDetails(offerId: Int?, locationId: Int?): OfferDetailFragment =
        ScreenFactory.offerDetail(offerId, locationId)

    /** The membership screens, with a code to activate when there is one (Settings' activate row). */
    @JvmStatic
    fun newIntent(context: Context, code: String?, redirectAfterActivation: Boolean): Intent =
        MembershipIntents.intentFor(context, code, redirectAfterActivation)
}
