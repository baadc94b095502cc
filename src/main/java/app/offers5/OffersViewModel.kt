package app.offers5

import android.os.Handler
import androidx.lifecycle.viewModelScope
import app.flow.DispatcherProvider
import app.merchants.result.MerchantsEmpty
import app.merchants.result.MerchantsLoaded
import app.merchants.usecase.GetMerchantsUseCase
import app.viewmodel.ViewModelBase
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Saved-merchants screen: reads whether any merchant is saved and tells the screen which view to
 * show. The list itself is shown by the results fragment from the cached merchants.
 */
class OffersViewModel(
    private val getMerchants: GetMerchantsUseCase,
    private val dispatchers: DispatcherProvider,
    handler: Handler,
) : ViewModelBase(handler) {

    override fun refresh() = dismiss()

    /**
     * Loads again (the retry action, and the list's last removal): LOADING, then SHOW_LIST,
     * ERROR_DETAILED when nothing is saved, ERROR when reading fails.
     */
    fun dismiss() {
        create(viewModelScope, ScreenStates.LOADING) {
            val next = withContext(dispatchers.io) {
                try {
                    when (getMerchants.fetchMerchants()) {
                        is MerchantsLoaded -> ScreenStates.SHOW_LIST
                        MerchantsEmpty -> ScreenStates.ERROR_DETAILED
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ScreenStates.ERROR
                }
            }
            setState(next)
        }
    }
}
