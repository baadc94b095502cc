package app.network4

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.obralix.coupons.ui.location.ShareLocationFragment
import com.obralix.coupons.ui.membership.MembershipActivity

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
}
