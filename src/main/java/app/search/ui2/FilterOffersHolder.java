/*
 * Listens to the filter fragment's child back stack and, once that stack is emptied, reapplies the
 * filter map through the FilterViewModel on its I/O dispatcher.
 */
package app.search.ui2;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.search.state.ApplyFilterMap;
import app.search.state.FilterViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.obralix.coupons.ui.search.filter.FilterOffersFragment;

public final class FilterOffersHolder implements FragmentManager.OnBackStackChangedListener {
    public final FilterOffersFragment fragment;


    public FilterOffersHolder(FilterOffersFragment filterOffersFragment) {
        this.fragment = filterOffersFragment;
    }

    /** Back from a category list: the rows show the filters picked there. */
    @Override
    public final void onBackStackChanged() {
        // Only an empty stack counts: popping from one entry to none triggers the update, while
        // popping from two to one does not.
        if (fragment.getChildFragmentManager().getBackStackEntryCount() == 0) {
            FilterViewModel viewModel = fragment.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, CoroutineStart.DEFAULT, new ApplyFilterMap(viewModel, null));
        }
    }
}
