/*
 * Checks that FilterViewModel turns the selections held by OfferFilterDispatcher into one row
 * label per filter type. Selections go in through OfferFilterGateway. applyFilterMap posts states
 * to the main looper, and idling the looper delivers them to the observer in order. The Resources
 * object is replaced so that getString returns "s" followed by the resource id. This keeps the
 * expected labels independent of the app's string table.
 */
package app.search.state

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.continuation.OfferFilterDispatcher
import app.flow.DispatcherProvider
import app.resources.ResourceProvider
import app.search.ui2.OfferSubCategoryLabels
import app.viewmodel.Merchant2
import com.obralix.coupons.domain.search.model.OfferFilterType
import kotlinx.coroutines.runBlocking
import offers.DetailsSaver
import offers.OfferFilterGateway
import offers.OfferFilterLoader
import offers.storage.OfferFilterCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The filter sheet's rows show the selected sub-categories (redemption codes by label). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterViewModelTest {
    @Test
    fun selectedFiltersBecomeRowLabels() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as Context
        // Only getString(Int) is overridden. The other lookups still go to the application's own
        // assets, metrics and configuration.
        val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String = "s$id"
        }
        val context = object : ContextWrapper(app) { override fun getResources(): Resources = res }
        val resources = ResourceProvider(context)
        val dispatcher = OfferFilterDispatcher(OfferFilterCache())
        val gateway = OfferFilterGateway(dispatcher)
        val vm = FilterViewModel(DetailsSaver(dispatcher), OfferFilterLoader(dispatcher), gateway,
            OfferSubCategoryLabels(resources), resources, DispatcherProvider(), Handler(Looper.getMainLooper()))
        val states = ArrayList<Merchant2>()
        // observeForever needs no lifecycle owner, and every state posted to the LiveData is
        // appended to states.
        vm.state.observeForever { states.add(it) }

        gateway.filterOffers(false, OfferFilterType.REDEMPTION, listOf("PRINT", "INSTORE"))
        gateway.filterOffers(false, OfferFilterType.CUISINE, listOf("ITALIAN"))
        vm.applyFilterMap()
        shadowOf(Looper.getMainLooper()).idle()

        // The map is ordered, and it must match the order of the rows. Types with nothing selected
        // show an "s"-prefixed default string, and CUISINE shows its raw value ITALIAN. REDEMPTION
        // joins its two labels with a comma.
        val rows = linkedMapOf<Any, Any>(OfferFilterType.CATEGORY to "s2131951814", OfferFilterType.CUISINE to "ITALIAN",
            OfferFilterType.REDEMPTION to "s2131951807,s2131951806", OfferFilterType.DISCOUNT to "s2131951814")
        assertEquals(listOf(UpdateItemsMapState(rows), ClearFiltersState(true)), states)

        // with nothing selected the clear button is off
        dispatcher.dispatchFilterStates()
        states.clear()
        vm.applyFilterMap()
        shadowOf(Looper.getMainLooper()).idle()
        // states[1] is the second state of the new batch: the ClearFiltersState that follows the
        // rows update.
        assertEquals(ClearFiltersState(false), states[1])
    }
}
