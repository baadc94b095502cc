package app.dialog2

/**
 * What an EntertainmentDialogFragment tells its host: a click on the primary button, the secondary
 * button or the footer link. The dialog closes itself after each.
 */
interface DialogActionListener {
    fun primaryActionClicked()

    fun secondaryActionClicked() {}

    fun footerClicked() {}

    /** The dialog was closed without a choice (its close control). */
    fun onDialogClosed() {}
}
