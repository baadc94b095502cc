package app.coroutine3

import app.holder.Holder
import app.logging.ErrorReporter

class RatingPrompter(
    val storage: Holder,
    val logger: ErrorReporter,
) {
    // Prompts only after enough app and offer detail launches, and only if the dialog was never shown
    suspend fun checkRatingPrompt(): Boolean {
        val appLaunches = storage.value.getTotalAppLaunches()
        val offerDetailsLaunches = storage.value.store.getPrefs().getInt("KEY_TOTAL_OFFER_DETAILS_LAUNCHES", 0)
        val enjoyAppDialogShown = storage.value.store.getPrefs().getBoolean("KEY_ENJOY_APP_DIALOG_SHOWN", false)
        logger.logTag(TAG, "appLaunches: $appLaunches")
        logger.logTag(TAG, "offerDetailsLaunches: $offerDetailsLaunches")
        // Missing keys read as 0 and false. For example, 3 app launches with only 4 offer detail
        // launches gives false.
        return appLaunches >= 3 &&
                offerDetailsLaunches >= 5 &&
                !enjoyAppDialogShown
    }

    companion object {
        const val TAG = "RatingPrompter"
    }
}
