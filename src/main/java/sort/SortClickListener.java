/*
 * Handles clicks from a SortFragment according to a fixed action code. Code 0 asks the parent
 * fragment to handle a back press. Any other code commits the first checked row of the fragment's
 * SearchViewModel: it writes the row's MeasureType into the settings holder, launches
 * ApplySortCoroutine on the view model's scope and dispatcher, and then dispatches a
 * SortSelectedAction for that row.
 */
package sort;

import android.view.View;
import android.view.View.OnClickListener;

import app.offers.MeasureType;
import app.offers.search2.ApplySortCoroutine;
import app.offers.search2.SearchViewModel;
import app.offers.search2.SortSelectedAction;
import app.settings.ConfigRepository;

import com.obralix.coupons.ui.sort.SortFragment;

import offers.MembershipStateWrapper;
import offers.storage.SettingsHolder;

import app.ui.sheet.BackPressHandler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class SortClickListener implements OnClickListener {
    // 0 closes the parent screen, any other value applies the checked sort
    public final int action;
    /**
     * Source of both the parent fragment and the lazily resolved view model; the listener keeps no
     * other state.
     */
    public final SortFragment fragment;

    public SortClickListener(SortFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int identifier = this.action;
        SortFragment fragment = this.fragment;
        switch (identifier) {
            case 0: {
                int flags = SortFragment.staticFlags;
                Fragment parent = fragment.getParentFragment();
                // If the parent is not a BackPressHandler, or there is no parent at all (null
                // fails instanceof), the click does nothing.
                if (parent instanceof BackPressHandler) {
                    ((BackPressHandler) parent).handleBackPress();
                }
                return;
            }
            default: {
                int flags = SortFragment.staticFlags;
                SearchViewModel sortViewModel = (SearchViewModel) fragment.viewModelLazy.getValue();
                // Rows are scanned in list order and the first checked row wins; any later checked
                // row is ignored.
                for (SortUiItem item : (ArrayList<SortUiItem>) sortViewModel.items) {
                    if (item.isChecked) {
                        MembershipStateWrapper membership = sortViewModel.membership;
                        MeasureType sort = item.sort;
                        ConfigRepository configRepository = membership.state;
                        SettingsHolder settingsHolder = configRepository.store;
                        // The setting is written before launch is called, so it is already stored
                        // when the coroutine body starts.
                        settingsHolder.measureType = sort;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(sortViewModel), sortViewModel.dispatcherProvider.dispatcher,
                                CoroutineStart.DEFAULT, new ApplySortCoroutine(sortViewModel, sort, null));
                        sortViewModel.dispatch(new SortSelectedAction(item));
                        return;
                    }
                }
                // Reached only when no row is checked, in which case the click fails with this
                // exception.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }

}
