package androidx.lifecycle

import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.view.LayoutInflater
import androidx.core.app.B_2
import app.activation.ActivationFragment
import app.birthday.BirthdayFormFragment
import app.codeentry.CodeEntryFragment
import app.connection.IndexedFactory
import app.connection.SecureConnection
import app.coupon.RedemptionFragment
import app.coupons.search.SearchAction
import app.coupons.search.SearchViewModel
import app.db.DatabaseHost
import app.db.sqlite.OpenHelper
import app.db.sqlite.OpenHelperSpec
import app.di.InjectionParameters
import app.email.EmailChangeFragment
import app.login.LoginAction
import app.auth.LoginRefreshContinuation
import app.login.ui.LoginFragment
import app.offers.OfferFlag
import app.offers3.OfferTermsDialog
import app.prefs.PreferenceStore
import app.statement.QueryStatement
import app.support.ReferenceHolder
import app.support.ViewModelLookup
import app.ui.ConfirmDeleteFragment
import app.ui.credentials.ChangeCredentialsFragment
import app.ui.explore.ExploreFragment
import app.ui.list.ContentViewHolder
import com.obralix.coupons.ui.common.fragment.EntertainmentDialogFragment
import com.obralix.coupons.ui.language.ChangeLanguageFragment
import com.obralix.coupons.ui.offer.detail.OfferDetailsActivity
import com.obralix.coupons.ui.onboarding.intro.IntroFragment
import kotlinx.coroutines.launch
import java.io.File
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

/** Function0 whose action is selected by [type]; [target] is the object that action works on. */
class Q_2(val type: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each branch casts target to the type it needs, so a target of another type throws
     * ClassCastException. Action branches return Unit; branch 12 returns null when there is no
     * listener.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val owner = target as Z_2
                val factory = IndexedFactory(0)
                // The lookup key is the fully qualified class name, so repeated lookups on the
                // same owner share one SavedStateHandlesVM.
                ViewModelLookup(owner, factory).get(SavedStateHandlesVM::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVM
            }
            1 -> {
                val statement = target as QueryStatement
                val query = statement.createQuery()
                val database = statement.database as DatabaseHost
                // Both checks run before the writable database is opened to compile the query.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.getOpenHelper().getWritableDatabase().compileStatement(query)
            }
            2 -> {
                val spec = target as OpenHelperSpec
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only from API 23, with a non-null name and the
                // flag set; otherwise the name is passed on unchanged.
                if (Build.VERSION.SDK_INT >= 23 && spec.name != null && spec.useNoBackupDirectory) {
                    val context = spec.context
                    val noBackupFilesDir = context.noBackupFilesDir
                    // For example, a name "app.db" becomes "<noBackupFilesDir>/app.db".
                    val absolutePath = File(noBackupFilesDir, spec.name).absolutePath
                    helper = OpenHelper(spec.context, absolutePath, ReferenceHolder(9, null), spec.callback, spec.allowDataLossOnRecovery)
                } else {
                    helper = OpenHelper(spec.context, spec.name, ReferenceHolder(9, null), spec.callback, spec.allowDataLossOnRecovery)
                }
                // Write-ahead logging is set after either branch builds the helper.
                helper.setWriteAheadLoggingEnabled(spec.writeAheadLoggingEnabled)
                helper
            }
            // Mode 0 is Context.MODE_PRIVATE.
            3 -> (target as PreferenceStore).context.getSharedPreferences("APP_PREFERENCES", 0)
            4 -> {
                val confirmDeleteFragment = target as ConfirmDeleteFragment
                val onboardingViewModel = confirmDeleteFragment.getViewModel()
                val context = confirmDeleteFragment.f0()
                onboardingViewModel.repository.shouldFollowRedirects.showMessage(2131952157, context)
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
                entertainmentDialogFragment.m0(false, false)
                // The listener is optional; with none set, only m0 runs.
                entertainmentDialogFragment.listener?.onDialogClosed()
                Unit
            }
            8 -> {
                (target as ChangeLanguageFragment).e0().finish()
                Unit
            }
            9 -> {
                val viewModel = (target as LoginFragment).getViewModel()
                // The refresh runs on the io dispatcher, and DISMISSED is sent right after launch
                // without waiting for it.
                viewModel.viewModelScope.launch(viewModel.dispatcher.io, block = LoginRefreshContinuation(viewModel, null))
                viewModel.sendEvent(LoginAction.DISMISSED)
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
                val listener = (target as ContentViewHolder).listener
                if (listener != null) {
                    val fragment = listener as RedemptionFragment
                    val arguments = fragment.k
                    // Missing arguments, a missing type string and a string OfferFlag.from does
                    // not recognise all throw the same exception.
                    val string = arguments?.getString("KEY_REDEMPTION_TYPE")
                        ?: throw IllegalArgumentException("Must have redemption type")
                    val type = OfferFlag.from(string)
                        ?: throw IllegalArgumentException("Must have redemption type")
                    val viewModel = fragment.getViewModel()
                    val offerId = fragment.getOfferId()
                    val locationId = fragment.getLocationId()
                    // The token is read from the same arguments bundle and is required.
                    val token = fragment.k?.getString("KEY_TOKEN")
                        ?: throw IllegalArgumentException("Must have token")
                    viewModel.launchVoucherFetch(offerId, locationId, type, token)
                    Unit
                } else {
                    null
                }
            }
            13 -> {
                (target as IntroFragment).e0().finish()
                Unit
            }
            14 -> {
                (target as CodeEntryFragment).host?.onClosed()
                Unit
            }
            15 -> {
                ((target as ExploreFragment).viewModelLazy.value as SearchViewModel).sendEvent(SearchAction.RESET)
                Unit
            }
            16 -> LayoutInflater.from((target as OfferTermsDialog).f0())
            17 -> {
                val redemptionFragment = target as RedemptionFragment
                val activity = redemptionFragment.e0()
                val context = redemptionFragment.f0()
                val offerId = redemptionFragment.getOfferId()
                val locationId = redemptionFragment.getLocationId()
                val intent = Intent(context, OfferDetailsActivity::class.java)
                // The offer and location ids travel as intent extras under these two keys.
                intent.putExtra("KEY_OFFER_ID", offerId)
                intent.putExtra("KEY_LOCATION_ID", locationId)
                B_2.b(activity, intent)
                Unit
            }
            18 -> target as List<*>
            // Only SSLPeerUnverifiedException from the supplier turns into an empty list; other
            // exceptions propagate.
            19 -> try {
                (target as Function0<*>).invoke() as List<*>
            } catch (unused: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            20 -> {
                val connection = target as SecureConnection
                // session must be non-null, and every peer certificate is cast to X509Certificate,
                // so any other certificate type throws ClassCastException.
                val certificates = connection.session!!.certificates()
                certificates.map { it as X509Certificate }
            }
            else -> "| >> parameters " + (target as InjectionParameters) + " "
        }
    }
}
