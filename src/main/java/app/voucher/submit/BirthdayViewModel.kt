package app.voucher.submit

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.os.Handler
import app.account.AccountInfoUpdater
import app.auth2.DateParser
import app.date.DateFormatter
import app.flow.DispatcherProvider
import app.location.LocationPermissionChecker
import app.resources.ResourceProvider
import app.viewmodel.ViewModelBase
import java.util.Date

/**
 * View model of the birthday form shown after a membership is activated: the form sends the names,
 * the date of birth and the marketing consent through voucherSubmitCoroutine.
 */
class BirthdayViewModel(
    @JvmField val accountRepository: AccountInfoUpdater,
    @JvmField val dateParser: DateParser,
    @JvmField val dateFormatter: DateFormatter,
    @JvmField val resources: ResourceProvider,
    @JvmField val dispatchers: DispatcherProvider,
    @JvmField val connectivity: LocationPermissionChecker,
    @JvmField val reporter: ReporterGroup,
    @JvmField val dataProvider: AnalyticsEventFactory,
    handler: Handler,
) : ViewModelBase(handler) {

    /** The date picked in the date-of-birth picker (UTC milliseconds) is shown as MM-dd-yyyy. */
    fun onBirthDatePicked(selection: Long) {
        setState(BirthdayMessageState(dateFormatter.formatDate(Date(selection), "MM-dd-yyyy")))
    }
}
