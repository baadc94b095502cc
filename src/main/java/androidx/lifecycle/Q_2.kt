/*
 * Runs one of several unrelated screen or data actions as a no-argument function. The integer type
 * given at construction picks the action, and target is cast to the class that action needs, so a
 * target of the wrong class throws ClassCastException only when invoke runs. Most branches call
 * into a fragment, dialog or view model and return Unit. The rest return a value: preferences, an
 * inflater, a list or a text line. Nothing is cached, so each invoke repeats its action.
 */
package androidx.lifecycle

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.activation.ActivationFragment
import app.birthday.BirthdayFormFragment
import app.codeentry.CodeEntryFragment
import app.coupon.RedemptionFragment
import app.coupons.search.SearchAction
import app.coupons.search.SearchViewModel
import app.email.EmailChangeFragment
import app.auth.LoginEvents
import app.auth.LoginRefreshContinuation
import app.login.ui.LoginFragment
import app.offers.OfferFlag
import app.offers3.OfferTermsDialog
import app.prefs.PreferenceStore
import app.ui.ConfirmDeleteFragment
import app.ui.credentials.ChangeCredentialsFragment
import app.ui.explore.ExploreFragment
import app.ui.list.ContentViewHolder
import com.obralix.coupons.ui.common.fragment.EntertainmentDialogFragment
import com.obralix.coupons.ui.language.ChangeLanguageFragment
import com.obralix.coupons.ui.offer.detail.OfferDetailsActivity
import com.obralix.coupons.ui.onboarding.intro.IntroFragment
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

/** Function0 whose action is selected by [type]; [target] is the object that action works on. */
class Q_2(val type: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The result depends on type: Unit for the action branches, a value for 3, 16, 18, 19 and the
     * last branch, and null only from type 12 when no listener is set.
     */
    override fun invoke(): Any? {
        // Types 0 to 2, and any number outside 3 to 19, fall to the last branch, which expects a
        // ParametersHolder and returns a text line naming it.
        return when (type) {
            // Mode 0 is Context.MODE_PRIVATE, so the APP_PREFERENCES file is private to this app.
            3 -> (target as PreferenceStore).context.getSharedPreferences("APP_PREFERENCES", 0)
            4 -> {
                val confirmDeleteFragment = target as ConfirmDeleteFragment
                val onboardingViewModel = confirmDeleteFragment.viewModel
                val context = confirmDeleteFragment.requireContext()
                // The tracker gets a string resource id and the fragment's context; requireContext
                // throws if the fragment is not attached.
                onboardingViewModel.tracker.openUrlResource(2131952157, context)
                Unit
            }
            5 -> {
                (target as EmailChangeFragment).submitEmailChange()
                Unit
            }
            6 -> {
                (target as ChangeCredentialsFragment).submitForm()
                Unit
            }
            7 -> {
                val entertainmentDialogFragment = target as EntertainmentDialogFragment
                entertainmentDialogFragment.dismiss()
                // The listener is optional; with none set, only dismiss runs.
                entertainmentDialogFragment.listener?.onDialogClosed()
                Unit
            }
            8 -> {
                (target as ChangeLanguageFragment).requireActivity().finish()
                Unit
            }
            9 -> {
                val viewModel = (target as LoginFragment).viewModel
                // The refresh runs on the io dispatcher, and OPEN_MEMBERSHIP is sent right after launch
                // without waiting for it.
                viewModel.viewModelScope.launch(viewModel.dispatcher.io, block = LoginRefreshContinuation(viewModel, null))
                viewModel.sendEvent(LoginEvents.OPEN_MEMBERSHIP)
                Unit
            }
            10 -> {
                (target as ActivationFragment).navigator?.onClosed()
                Unit
            }
            11 -> {
                (target as BirthdayFormFragment).host?.onClosed()
                Unit
            }
            12 -> {
                // Without a listener this branch returns null rather than Unit and starts nothing.
                val listener = (target as ContentViewHolder).listener
                if (listener != null) {
                    // Any listener that is not a RedemptionFragment throws ClassCastException
                    // here.
                    val fragment = listener as RedemptionFragment
                    val arguments = fragment.arguments
                    // Each of these throws IllegalArgumentException before any fetch starts: a
                    // missing arguments bundle, a missing type or token key, or a type string that
                    // OfferFlag.from maps to null.
                    val string = arguments?.getString("KEY_REDEMPTION_TYPE")
                        ?: throw IllegalArgumentException("Must have redemption type")
                    val type = OfferFlag.from(string)
                        ?: throw IllegalArgumentException("Must have redemption type")
                    val viewModel = fragment.getViewModel()
                    val offerId = fragment.getOfferId()
                    val locationId = fragment.getLocationId()
                    val token = fragment.arguments?.getString("KEY_TOKEN")
                        ?: throw IllegalArgumentException("Must have token")
                    viewModel.launchVoucherFetch(offerId, locationId, type, token)
                    Unit
                } else {
                    null
                }
            }
            13 -> {
                (target as IntroFragment).requireActivity().finish()
                Unit
            }
            14 -> {
                (target as CodeEntryFragment).resultListener?.onClosed()
                Unit
            }
            15 -> {
                ((target as ExploreFragment).viewModel.value as SearchViewModel).sendEvent(SearchAction.RESET)
                Unit
            }
            // The inflater is bound to the dialog's context; requireContext throws if the dialog
            // is not attached.
            16 -> LayoutInflater.from((target as OfferTermsDialog).requireContext())
            17 -> {
                val redemptionFragment = target as RedemptionFragment
                val activity = redemptionFragment.requireActivity()
                val context = redemptionFragment.requireContext()
                val offerId = redemptionFragment.getOfferId()
                val locationId = redemptionFragment.getLocationId()
                // Opens offer details for the offer and location this redemption screen holds,
                // passed under KEY_OFFER_ID and KEY_LOCATION_ID.
                val intent = Intent(context, OfferDetailsActivity::class.java)
                intent.putExtra("KEY_OFFER_ID", offerId)
                intent.putExtra("KEY_LOCATION_ID", locationId)
                ContextCompat.startActivity(activity, intent, null)
                Unit
            }
            // Returns target unchanged after an unchecked cast.
            18 -> target as List<*>
            // Only SSLPeerUnverifiedException becomes an empty list; other exceptions propagate,
            // and a result that is not a list throws ClassCastException.
            19 -> try {
                (target as Function0<*>).invoke() as List<*>
            } catch (unused: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            else -> "| >> parameters " + (target as ParametersHolder) + " "
        }
    }
}
