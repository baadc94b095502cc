package app.offers5

import app.viewmodel.Merchant2

/** The views the saved-merchants screen (RallaLiaFragment) switches among. */
sealed class ScreenState : Merchant2() {
    object Loading : ScreenState()
    object ShowList : ScreenState()
    /** No merchant saved: the message with a back button. */
    object ErrorDetailed : ScreenState()
    /** The saved merchants could not be read: the error with a retry button. */
    object Error : ScreenState()
}

object ScreenStates {
    @JvmField val LOADING: ScreenState = ScreenState.Loading
    @JvmField val SHOW_LIST: ScreenState = ScreenState.ShowList
    @JvmField val ERROR_DETAILED: ScreenState = ScreenState.ErrorDetailed
    @JvmField val ERROR: ScreenState = ScreenState.Error
}
