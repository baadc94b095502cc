/*
 * Runs one of several search-result actions of a SearchResultsFragment as a no-argument callback,
 * chosen by the action number given at construction. invoke returns l_2.a after the action. The
 * exception is action 6, which clears filters itself and returns null when the fragment has no
 * presenterFactory. runAction holds the other actions: retrying the load, selecting the online
 * category, clearing filters, refreshing the fragment's category and sending a ClearEvent. Any
 * number outside 1 to 6 retries the load like 0.
 */
package app.offers6;

import app.base.ViewModelBase;
import app.offers.search3.ClearEvent;
import app.offers.search3.OffersViewModel;
import app.offers.search3.RefreshContinuation;
import app.offers.search.OfferSearchFragment;
import app.offers.search.SearchCallbacks;
import app.search.action.DefaultSearchEvent;
import app.search.action.SearchViewModel;
import app.search.action.SelectCategoryCoroutine;

import C8.l_2;

import com.obralix.coupons.domain.search.model.OfferCategory;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ActionRunner extends Q8.i_2 implements P8.a_2 {
    public final int action;
    public final SearchResultsFragment fragment;

    public ActionRunner(SearchResultsFragment SearchResultsFragment, int i) {
        super(0);
        this.action = i;
        this.fragment = SearchResultsFragment;
    }

    @Override
    public final Object invoke() {
        l_2 unit = l_2.a;
        int i = this.action;
        SearchResultsFragment SearchResultsFragment = this.fragment;
        switch (i) {
            case 0: {
                runAction();
            } break;
            case 1: {
                runAction();
            } break;
            case 2: {
                runAction();
            } break;
            case 3: {
                runAction();
            } break;
            case 4: {
                runAction();
            } break;
            case 5: {
                runAction();
            } break;
            case 6: {
                OfferSearchFactory OfferSearchFactory = SearchResultsFragment.presenterFactory;
                if (OfferSearchFactory != null) {
                    ((OfferSearchFragment) OfferSearchFactory).getViewModel().onEvent(DefaultSearchEvent.ClearFilters);
                } else {
                    unit = null;
                }
            } break;
            default:
                runAction();
        }
        return unit;
    }

    public final void runAction() {
        DefaultSearchEvent ClearFilters = DefaultSearchEvent.ClearFilters;
        int i = this.action;
        SearchResultsFragment SearchResultsFragment = this.fragment;
        switch (i) {
            case 0: {
                SearchResultsFragment.retryLoad(SearchResultsFragment);
                return;
            }
            case 1: {
                // Does nothing when the fragment has no callbacks. Otherwise the callbacks must be
                // an OfferSearchFragment, or the cast throws ClassCastException.
                SearchCallbacks search = SearchResultsFragment.callbacks;
                if (search != null) {
                    OfferCategory category = OfferCategory.ONLINE;
                    final SearchViewModel model = ((OfferSearchFragment) search).getViewModel();
                    model.getClass();
                    // Looks up the id registered for the online category.
                    Iterator<Map.Entry<Integer, OfferCategory>> it = model.categoriesById.entrySet().iterator();
                    Map.Entry<Integer, OfferCategory> entry;
                    while(true) {
                        // If no entry maps to ONLINE, the loop ends in NoSuchElementException, so
                        // the category map must already hold it. With several matches, the first
                        // in the map's iteration order wins.
                        if (!it.hasNext()) throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        entry = it.next();
                        if (entry.getValue() == category){
                            break;
                        }
                    }
                    int intValue = entry.getKey();
                    // Hands t8.d_2.P the result of t7.b_2.v for the view model, its io dispatcher,
                    // and a SelectCategoryCoroutine built with the id found above.
                    t8.d_2.P(t7.b_2.v(model),
                            model.dispatchers.io,
                            new SelectCategoryCoroutine(model, intValue, false, true, null), 2);
                }
            } break;
            case 2: {
                // Cases 2 and 4 do the same thing: they clear filters through the search view
                // model, and only when presenterFactory is set. A factory that is not an
                // OfferSearchFragment makes the cast throw.
                OfferSearchFactory OfferSearchFactory = SearchResultsFragment.presenterFactory;
                if (OfferSearchFactory != null) {
                    ((OfferSearchFragment) OfferSearchFactory).getViewModel().onEvent(ClearFilters);
                }
            } break;
            case 3: {
                // The fragment's category is read now and handed to RefreshContinuation, so a
                // later change of that field does not affect this refresh.
                OffersViewModel OffersViewModel = SearchResultsFragment.getViewModel();
                OfferCategory OfferCategory2 = SearchResultsFragment.category;
                OffersViewModel.getClass();
                t8.d_2.P(t7.b_2.v(OffersViewModel),
                        OffersViewModel.dispatchers.io,
                        new RefreshContinuation(OffersViewModel, OfferCategory2, null), 2);
            } break;
            case 4: {
                OfferSearchFactory OfferSearchFactory2 = SearchResultsFragment.presenterFactory;
                if (OfferSearchFactory2 != null) {
                    ((OfferSearchFragment) OfferSearchFactory2).getViewModel().onEvent(ClearFilters);
                }
            } break;
            case 5: {
                // Sends a new ClearEvent to the fragment's view model through
                // ViewModelBase.onEvent.
                ViewModelBase ViewModelBase = SearchResultsFragment.getViewModel();
                ViewModelBase.getClass();
                ViewModelBase.onEvent(new ClearEvent());
            } break;
            default: {
                SearchResultsFragment.retryLoad(SearchResultsFragment);
            }
        }
    }
}
