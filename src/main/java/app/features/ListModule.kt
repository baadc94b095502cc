/*
 * Registers with Koin the view models of the search, offer, merchant, transaction and
 * location-search screens, plus helpers the search screens share. Factories build a new object on
 * each request, either from a ViewModelInitializers entry or from a constructor whose arguments
 * Koin resolves by type. Singles keep one instance for the life of the container. Several imported
 * classes share a simple name and are aliased here; Koin tells them apart by class, not by alias.
 */
package app.features

import app.base.definition
import app.viewmodel.ViewModelInitializers
import app.coupons.search.SearchViewModel
import app.search.action.SearchViewModel as SearchActionViewModel
import app.offers.search2.SearchViewModel as SortViewModel
import app.offers.search3.OffersViewModel
import app.settings3.SettingsViewModel as CategoryOffersViewModel
import filter.FilterViewModel
import app.offers5.OffersViewModel as MerchantsViewModel
import app.merchantmap.OffersPresenter
import transactions.TransactionsViewModel
import org.koin.dsl.module
import app.home.HomeBackStack
import app.home.HomeRouter
import app.home.Router
import app.navigation.HomeNavigator
import merchant.ErrorTexts
import strings.PlainTextRenderer
import location.SearchViewModel as LocationSearchViewModel
import app.location3.PlaceResultsSource
import app.search.state.FilterViewModel as OfferFilterViewModel
import app.search.state.CategoryViewModel

/** The view models of the search, offer and merchant list screens (ViewModelInitializers). */
object ListModule {
    @JvmField
    val module = module {
        factory<SearchViewModel>(definition = definition(ViewModelInitializers.searchViewModel))
        factory<SearchActionViewModel>(definition = definition(ViewModelInitializers.searchActionViewModel))
        factory<SortViewModel>(definition = definition(ViewModelInitializers.searchOffersViewModel))
        factory<OffersViewModel>(definition = definition(ViewModelInitializers.offersViewModel))
        factory<CategoryOffersViewModel>(definition = definition(ViewModelInitializers.categoryOffersViewModel))
        factory<FilterViewModel>(definition = definition(ViewModelInitializers.filterViewModel))
        factory<MerchantsViewModel>(definition = definition(ViewModelInitializers.merchantsViewModel))
        factory<OffersPresenter>(definition = definition(ViewModelInitializers.offersPresenter))
        factory<TransactionsViewModel>(definition = definition(ViewModelInitializers.transactionsViewModel))
        // What the search screens take under the names they use: the home navigator as their router
        // and back stack, the error texts and the plain-text renderer of the search results.
        single<Router> { get<HomeNavigator>() }
        // Router, HomeRouter and HomeBackStack all resolve to the one HomeNavigator single, so all
        // three names reach the same object and its stack. HomeNavigator must implement each
        // interface for these bindings to compile.
        single<HomeRouter> { get<HomeNavigator>() }
        single<HomeBackStack> { get<HomeNavigator>() }
        single { ErrorTexts(get()) }
        single { PlainTextRenderer() }
        single { PlaceResultsSource(get(), get(), get()) }
        // Koin looks up these eleven constructor arguments by type when a location search screen
        // asks for its view model. If any one is missing from the loaded modules, that lookup
        // fails at that moment, not at start.
        factory { LocationSearchViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The filters sheet: FilterOffersFragment (FragmentLazyInitializer 6) and its category lists (ServiceLookup 3).
        factory { OfferFilterViewModel(get(), get(), get(), get(), get(), get(), get()) }
        factory { CategoryViewModel(get(), get(), get(), get(), get(), get()) }
    }
}
