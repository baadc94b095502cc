package a0

import app.dialog2.BaseFragment
import app.voucher.submit.BirthdayViewModel

/**
 * The obfuscator's merged callback class of the birthday form: [kind] picks what is done with the
 * value handed in, [target] is the fragment. Kind 9: the date picked in the date-of-birth picker
 * (UTC milliseconds) is shown in the form.
 */
class g_2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            9 -> ((target as BaseFragment).viewModel as BirthdayViewModel).onBirthDatePicked(value as Long)
            else -> throw IllegalStateException("g_2 kind $kind")
        }
    }
}
