/*
 * Builds the rows of the settings screen and publishes them as view state. onStart checks on the
 * io dispatcher whether a session exists, then calls loadItems. loadItems fetches the membership
 * status and, for a logged-in user, the account info. It fills the shared bindings buffer in a
 * fixed order and passes a copy to setState inside ItemsInitialised. Every row gets an
 * ActionLambda, BooleanAction or PayloadLambda built from this view model and an index.
 */
package app.settings2

import android.os.Handler
import androidx.lifecycle.viewModelScope
import app.account.AccountInfoRepository
import app.account.AppPreferenceUpdater
import app.account2.AccountInfo
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import app.auth2.AccountInfoLoaded
import app.auth2.AccountInfoStatus
import app.auth2.MembershipStatus
import accountstate.AccountStateStore
import accountstate.PreviewManager
import app.auth2.SessionRepository
import app.auth3.SessionChecker
import app.coroutine8.MembershipStatusFetcher
import app.flow.DispatcherProvider
import app.logging.ErrorReporter
import offers.CacheHolder
import offers.OfferRepositoryHolder
import settings.ArrowItemSettingsItem
import settings.ExpiredMembershipSettingsItem
import settings.LogoutSettingsItem
import settings.NotLoggedInSettingsItem
import settings.SettingsItem
import settings.TitleSettingsItem
import settings.ToggleSettingsItem
import settings.AppVersionSettingsItem
import kotlinx.coroutines.launch
import app.resources.ResourceProvider
import app.viewmodel.ViewModelBase

class SettingsViewModel(
    @JvmField val resources: ResourceProvider,
    internal val loginUseCase: SessionChecker,
    private val accountState: SessionRepository,
    private val accountFlow: MembershipStatusFetcher,
    private val preferences: AccountStateStore,
    private val previewRepository: CacheHolder,
    internal val previewManager: OfferRepositoryHolder,
    internal val navigator: AppPreferenceUpdater,
    internal val analytics: PreviewManager,
    private val versionInfo: VersionInfo,
    internal val loginManager: AnalyticsEventFactory,
    internal val eventBus: ReporterGroup,
    private val dispatcher: DispatcherProvider,
    errorReporter: ErrorReporter,
    handler: Handler
) : ViewModelBase(handler) {
    /** The dispatchers, as the settings actions launch on them. */
    @JvmField
    val dispatchers: DispatcherProvider = dispatcher

    /**
     * A reused buffer that loadItems clears and refills on every call. Only an ArrayList copy is
     * published, so a later rebuild does not change a list already handed to setState.
     */
    private val bindings: MutableList<SettingsItem?> = ArrayList()

    override fun onStart() {
        viewModelScope.launch(dispatcher.io) {
            // Rebuilds the whole list on the io dispatcher for the current session.
            loadItems(loginUseCase.hasSession())
        }
    }

    /** The screen calls this when its view is ready, so the rows follow a login or logout. */
    override fun refresh() {
        // Unlike onStart, this does not call loadItems directly; it runs settingsFlagCoroutine on
        // the io dispatcher.
        viewModelScope.launch(dispatcher.io) { settingsFlagCoroutine() }
    }

    @SuppressWarnings("LongMethod")
    internal suspend fun loadItems(isLoggedIn: Boolean) {
        // Only an INACTIVE status adds the expired-membership row. Any other status, including
        // null, leaves expiredItem null, and the row is skipped.
        val accountExpired: MembershipStatus? = this.accountFlow.fetchMembershipStatus()
        val expiredItem = if (accountExpired == MembershipStatus.INACTIVE) {
            ExpiredMembershipSettingsItem(
                ActionLambda(this, 6),
                ActionLambda(this, 7)
            )
        } else {
            null
        }
        val newItems: List<SettingsItem?>
        // For a logged-in user, loaded account info gives a name header and the account's savings.
        // FAILED and EMPTY both build the account rows with a null account, so the header is null
        // (and dropped later) and the savings value is null.
        if (!isLoggedIn) {
            newItems = this.buildLoggedOutItems()
        } else {
            val accountInfoResult = (accountState as AccountInfoRepository).fetchAccountInfo()
            if (accountInfoResult is AccountInfoLoaded) {
                newItems = buildAccountItems(accountInfoResult.account)
            } else if (accountInfoResult == AccountInfoStatus.FAILED) {
                newItems = buildAccountItems(null)
            } else if (accountInfoResult == AccountInfoStatus.EMPTY) {
                newItems = buildAccountItems(null)
            } else throw NoWhenBranchMatchedException()
        }
        // listOfNotNull removes null entries; here only the language row can be null.
        val preferencesList = listOfNotNull<SettingsItem>(
            TitleSettingsItem(resources.getString(2131952127)),
            ArrowItemSettingsItem(
                resources.getString(2131952123),
                resources.getString(2131952122),
                2131230942,
                null, ActionLambda(this, 1), 0,
            ),
            buildPreviewItem(),
            TitleSettingsItem(resources.getString(2131952128)),
            // The language entry is only offered when more than one option exists
            if (resources.getStringArray(2130903041).size > 1) {
                ArrowItemSettingsItem(
                    resources.getString(2131952104),
                    null, 2131230940,
                    null, ActionLambda(this, 2), 0,
                )
            } else {
                null
            },
            ArrowItemSettingsItem(
                resources.getString(
                    2131952120
                ), null, 2131230959, null, ActionLambda(this, 3), 0
            ),
            ArrowItemSettingsItem(
                resources.getString(2131952119), null, 2131230958, null, ActionLambda(
                    this, 4
                ), 0
            ),
            ArrowItemSettingsItem(
                resources.getString(
                    2131952105
                ), null, 2131230932, null, ActionLambda(this, 5), 0
            )
        )
        // The final order is the expired row if present, the account or logged-out rows with nulls
        // removed, the preference rows, then the logout row (only when logged in), and the version
        // row last.
        bindings.clear()
        if (expiredItem != null) {
            bindings.add(expiredItem)
        }
        bindings.addAll(newItems.filterNotNull())
        bindings.addAll(preferencesList)
        if (isLoggedIn) {
            bindings.add(LogoutSettingsItem(ActionLambda(this, 0)))
        }
        val currentVersionCode = versionInfo.name
        // The version label is read with a fixed version string as its argument, while
        // versionInfo.name goes to the version row's PayloadLambda.
        val currentVersionName = resources.getString(2131952101, "5.2.0")
        bindings.add(
            AppVersionSettingsItem(
                currentVersionName,
                PayloadLambda(this, 0, currentVersionCode)
            )
        )
        // Copying here keeps the published state separate from the buffer that the next loadItems
        // call clears.
        val userPreferences = ItemsInitialised(ArrayList(bindings))
        this.setState(userPreferences)
    }

    private fun buildAccountItems(account: AccountInfo?): List<SettingsItem?> {
        val header = if (account != null) {
            // A null or blank first name falls back to a resource string for the header. For
            // example, a first name of "  " is blank, so the fallback title is shown.
            val firstName: String? = account.firstName
            TitleSettingsItem(
                if (firstName == null || firstName.isBlank()) resources.getString(2131952107) else firstName
            )
        } else {
            null
        }
        // Returns six entries in a fixed order, and only the header can be null. The push toggle
        // reads PREF_KEY_PUSH_ENABLED with a default of true, so an unset key starts as true.
        return listOf(
            header,
            ArrowItemSettingsItem(
                resources.getString(
                    2131952121
                ), null, 2131230960, account?.currentSavings, ActionLambda(this, 8), 0
            ),
            TitleSettingsItem(resources.getString(2131952125)),
            ArrowItemSettingsItem(
                resources.getString(
                    2131952117
                ), null, 2131230952, null, ActionLambda(this, 9), 0
            ),
            ArrowItemSettingsItem(
                resources.getString(
                    2131952115
                ), null, 2131230951, null, ActionLambda(this, 10), 0
            ),
            ToggleSettingsItem(
                resources.getString(2131952118),
                2131230955,
                preferences.preferences.getBoolean2("PREF_KEY_PUSH_ENABLED", true),
                BooleanAction(this, 1)
            )
        )
    }

    /**
     * Logged-out users get one row that carries three actions, with indices 11, 12 and 13.
     */
    private fun buildLoggedOutItems(): List<SettingsItem> {
        return listOf<SettingsItem>(
            NotLoggedInSettingsItem(
                ActionLambda(this, 11),
                ActionLambda(this, 12),
                ActionLambda(this, 13)
            )
        )
    }

    /**
     * Suspends to read from the cache whether print offers are included, and uses that value as
     * the preview toggle's starting state.
     */
    private suspend fun buildPreviewItem(): ToggleSettingsItem {
        val previewEnabled: Boolean = previewRepository.cache.getPrintOffersIncluded()
        return ToggleSettingsItem(
            resources.getString(2131952106),
            2131230954,
            previewEnabled,
            BooleanAction(this, 0)
        )
    }

}
