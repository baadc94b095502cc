package app.voucher.submit

import app.account.AccountInfoUpdater
import app.account2.AccountInfo
import java.util.Date

internal suspend fun voucherSubmitCoroutine(
    dependencies: BirthdayViewModel,
    firstName: String,
    lastName: String,
    dobStr: String,
    dobConfirmed: Boolean,
) {
    val accountInfoUpdater2: AccountInfoUpdater = dependencies.accountRepository
    // The literal "DD-MM-YYYY" placeholder means no date was entered, so dob stays null. Any other
    // text is parsed with the month-first pattern.
    val dob: Date? = if (dobStr == "DD-MM-YYYY")
        null
    else
        dependencies.dateParser.parseDate(dobStr, arrayOf("MM-dd-yyyy"))
    val data =
        AccountInfo("", firstName, lastName, "", "", "", dob, dobConfirmed)
    accountInfoUpdater2.updateAccountInfo(data)
    val reporter = dependencies.reporter
    val dataProvider = dependencies.dataProvider
    val analyticsData = dataProvider.userAttributes()
    // The account update finishes before attributes are read and reported. The form is left only
    // after both steps, as the activate button leaves it: to share-location without the permission.
    reporter.report(analyticsData)
    dependencies.sendEffect(if (dependencies.connectivity.hasLocationPermission()) BirthdayAction.ACCOUNT_ACTIVATED else BirthdayAction.SHARE_LOCATION)
}
