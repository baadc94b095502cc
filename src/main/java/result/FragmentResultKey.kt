package result

import app.account2.AccountInfo
import app.account3.AccountViewModel
import app.account3.DateOfBirthUpdated
import app.dialog2.BaseFragment
import java.util.Date

/**
 * The obfuscator's merged callback class of the account form: [kind] picks what is done with the
 * value handed in, [target] is the fragment. Kind 6: the date picked on the account form (UTC
 * milliseconds) becomes the pending date of birth and is shown.
 */
class FragmentResultKey(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            6 -> {
                val viewModel = (target as BaseFragment).viewModel as AccountViewModel
                val date = Date(value as Long)
                // Keeps first name, last name and email (mask 22) and takes the picked date.
                viewModel.pendingInfo = viewModel.pendingInfo?.let { AccountInfo.`copy$default`(it, null, null, null, date, 22) }
                viewModel.setState(DateOfBirthUpdated(date))
            }
            else -> throw IllegalStateException("FragmentResultKey kind $kind")
        }
    }
}
