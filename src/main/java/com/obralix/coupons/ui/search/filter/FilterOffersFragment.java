/*
 * Runs the offer filter screen: it seeds FilterViewModel with the offer category, redraws filter
 * rows from each FilterState passed to initialize, and reacts to click results in dispatchResult.
 * A ViewCategoriesAction opens an OfferCategoryFragment for one filter type on the child back
 * stack, and a DismissCategoriesAction notifies the parent through onRetry and closes an enclosing
 * SearchFilterSheet. The category is read from this fragment's arguments or, failing that, from
 * the parent's. Row views are cached as fields in onViewCreated and every later update checks them
 * for null, so a state that arrives without a view changes nothing.
 */
package com.obralix.coupons.ui.search.filter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obralix.coupons.domain.search.model.OfferCategory;
import com.obralix.coupons.domain.search.model.OfferFilterType;
import com.google.android.material.appbar.MaterialToolbar;

import app.dialog2.BaseFragment;
import base.ResettableScreen;

import app.events.AccountEvent;

import app.search.state.ClearFiltersState;
import app.search.state.DismissCategoriesAction;
import app.search.state.DispatchFilterMap;
import filterstate.FilterClickRegistration;
import app.search.state.FilterState;
import app.search.state.FilterViewModel;
import app.search.state.InitialState;
import app.search.state.UpdateItemsMapState;
import app.search.state.ViewCategoriesAction;

import lazyinit.FragmentLazyInitializer;

import app.search.ui2.FilterClickListener;
import app.search.ui2.FilterOffersHolder;
import app.search.ui2.OfferCategoryFragment;
import app.search.ui2.OfferRetryListener;

import sheets.SearchFilterSheet;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.Merchant2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class FilterOffersFragment extends BaseFragment implements OfferRetryListener, ResettableScreen {
    public static final int $stable;
    /** The click listeners' handle on the screen's state. */
    public static final int FRAGMENT_STATE_KEY = 0;
    /**
     * Resolved on the first getViewModel call, which onViewCreated makes.
     */
    public final Lazy filterViewModel$delegate;
    /**
     * Value label inside the row stored as distanceFilterRow; filled from the ordinal-0 entry of
     * UpdateItemsMapState.
     */
    public TextView dealTypeText;
    /**
     * Shown only when InitialState carries DINING, together with priceFilterRow; hidden for every
     * other category.
     */
    public View distanceFilterRow;
    public View priceFilterRow;
    /**
     * Value label of the second filter row, filled from the ordinal-2 entry.
     */
    public TextView ratingText;
    /**
     * Visible only while the latest ClearFiltersState says filters can be cleared.
     */
    public View resetFilterRow;
    /**
     * Value label TextView of the third filter row, filled from the ordinal-3 entry.
     */
    public TextView sortFilterRow;

    static {
        $stable = 0;
    }

    public FilterOffersFragment() {
        super(2131558481);
        this.filterViewModel$delegate = LazyKt.lazy(new FragmentLazyInitializer(this, 6));
    }

    /**
     * Own arguments win; the parent's arguments under the same key are the fallback, and a missing
     * value in both throws IllegalArgumentException. onViewCreated and every ViewCategoriesAction
     * call this, so the category must be present before the view is created.
     */
    public final OfferCategory getOfferCategory() {
        Bundle bundle;
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            OfferCategory offerCategory = (OfferCategory) bundle2.getParcelable("KEY_OFFER_CATEGORY");
            if (offerCategory != null) {
                return offerCategory;
            }
        }
        Fragment parent = getParentFragment();
        // A missing parent or missing parent arguments give null and fall through to the throw.
        OfferCategory offerCategory2 = (parent == null || (bundle = parent.getArguments()) == null) ? null : (OfferCategory) bundle.getParcelable("KEY_OFFER_CATEGORY");
        if (offerCategory2 != null) {
            return offerCategory2;
        }
        throw new IllegalArgumentException("OfferCategory must not be null");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        FilterOffersHolder holder = new FilterOffersHolder(this);
        // Registered once per onCreate, not per view, on the child manager that dispatchResult
        // pushes category screens onto.
        fragmentManager.addOnBackStackChangedListener(holder);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        this.shouldObserve = false;
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131362543);
        // Throws if the layout has no toolbar with this id.
        Intrinsics.checkNotNull(toolbar);
        toolbar.setNavigationOnClickListener(new FilterClickListener(this, 0));
        View root = this.rootView;
        this.priceFilterRow = root != null ? root.findViewById(2131362536) : null;
        // Each filter row reuses one inner layout: one child holds its title, set here from a
        // string resource, and another holds its current value, which is cached for initialize.
        View findViewById = view.findViewById(2131362535);
        TextView textView = (TextView) findViewById.findViewById(2131362542);
        if (textView != null) {
            textView.setText(2131951810);
        }
        findViewById.setOnClickListener(new FilterClickListener(this, 1));
        this.distanceFilterRow = findViewById;
        this.dealTypeText = (TextView) findViewById.findViewById(2131362544);
        View findViewById2 = view.findViewById(2131362538);
        TextView textView2 = (TextView) findViewById2.findViewById(2131362542);
        if (textView2 != null) {
            textView2.setText(2131951813);
        }
        findViewById2.setOnClickListener(new FilterClickListener(this, 2));
        this.ratingText = (TextView) findViewById2.findViewById(2131362544);
        View findViewById3 = view.findViewById(2131362537);
        TextView textView3 = (TextView) findViewById3.findViewById(2131362542);
        if (textView3 != null) {
            textView3.setText(2131951812);
        }
        findViewById3.setOnClickListener(new FilterClickListener(this, 3));
        this.sortFilterRow = (TextView) findViewById3.findViewById(2131362544);
        view.findViewById(2131362545).setOnClickListener(new FilterClickListener(this, 4));
        View findViewById4 = view.findViewById(2131362539);
        findViewById4.setOnClickListener(new FilterClickListener(this, 5));
        this.resetFilterRow = findViewById4;
        FilterViewModel viewModel = getViewModel();
        // The category state is set before the coroutine is launched; DispatchFilterMap runs on
        // the view model's background dispatcher inside viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModel.setState(new InitialState(getOfferCategory()));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.background, CoroutineStart.DEFAULT, new DispatchFilterMap(viewModel, null));
    }

    @Override
    public final void resetFilters() {
        getViewModel().refresh();
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        // Only ViewCategoriesAction and DismissCategoriesAction are handled; another
        // FilterClickRegistration throws NoWhenBranchMatchedException, and an event of another
        // type fails the cast.
        FilterClickRegistration filterClickRegistration = (FilterClickRegistration) accountEvent;
        if (filterClickRegistration instanceof ViewCategoriesAction) {
            ViewCategoriesAction viewCategoriesAction = (ViewCategoriesAction) filterClickRegistration;
            OfferCategory offerCategory = getOfferCategory();
            OfferFilterType offerFilterType = viewCategoriesAction.type;
            Intrinsics.checkNotNullParameter(offerFilterType, "offerFilterType");
            Fragment offerCategoryFragment = new OfferCategoryFragment();
            // The category screen gets the same category this screen uses, plus the tapped filter
            // type.
            offerCategoryFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_OFFER_CATEGORY", offerCategory), new Pair("KEY_OFFER_FILTER_TYPE", offerFilterType)));
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Added over this screen rather than replacing it, and recorded on the back stack
            // under its tag, so back pops it and the listener from onCreate sees the change.
            transaction.add(2131362540, offerCategoryFragment, "TAG_FILTER_CATEGORY");
            transaction.addToBackStack("TAG_FILTER_CATEGORY");
            transaction.commit();
        } else if (!(filterClickRegistration instanceof DismissCategoriesAction)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // The parent is told first; the dismiss happens only when the direct parent is a
            // SearchFilterSheet.
            onRetry();
            Fragment parent = getParentFragment();
            if (parent instanceof SearchFilterSheet) {
                ((SearchFilterSheet) parent).dismiss();
            }
        }
    }

    @Override
    public final void onRetry() {
        // requireParentFragment throws IllegalStateException when there is no parent; a parent
        // that is not an OfferRetryListener is skipped.
        Fragment parent = requireParentFragment();
        if (parent instanceof OfferRetryListener) {
            ((OfferRetryListener) parent).onRetry();
        }
    }

    @Override
    public final void initialize(Merchant2 merchant2) {
        // Three state kinds are handled; anything else throws NoWhenBranchMatchedException.
        FilterState filterState = (FilterState) merchant2;
        Intrinsics.checkNotNullParameter(filterState, "state");
        if (filterState instanceof UpdateItemsMapState) {
            for (Map.Entry entry : (Set<Map.Entry>) ((UpdateItemsMapState) filterState).items.entrySet()) {
                // Keys are matched by ordinal: 0 writes dealTypeText, 2 ratingText and 3
                // sortFilterRow, 1 is ignored and a higher ordinal throws. For example, a map
                // holding only an ordinal-2 entry sets just ratingText and leaves the other labels
                // as they were. Each value must be a CharSequence.
                switch (((OfferFilterType) entry.getKey()).ordinal()) {
                    case 0:
                        TextView textView = this.dealTypeText;
                        if (textView == null) {
                            break;
                        } else {
                            textView.setText((CharSequence) entry.getValue());
                            break;
                        }
                    case 1:
                        break;
                    case 2:
                        TextView textView1 = this.ratingText;
                        if (textView1 == null) {
                            break;
                        } else {
                            textView1.setText((CharSequence) entry.getValue());
                            break;
                        }
                    case 3:
                        TextView textView2 = this.sortFilterRow;
                        if (textView2 == null) {
                            break;
                        } else {
                            textView2.setText((CharSequence) entry.getValue());
                            break;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } else if (filterState instanceof InitialState) {
            InitialState initialState = (InitialState) filterState;
            // VISIBLE (0) for DINING and GONE (8) otherwise, so outside dining the two rows also
            // take no space.
            if (initialState.category == OfferCategory.DINING) {
                View view2 = this.priceFilterRow;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                View view3 = this.distanceFilterRow;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
            } else {
                View view4 = this.priceFilterRow;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                View view5 = this.distanceFilterRow;
                if (view5 != null) {
                    view5.setVisibility(8);
                }
            }
        } else if (!(filterState instanceof ClearFiltersState)) {
            throw new NoWhenBranchMatchedException();
        } else {
            ClearFiltersState clearFiltersState = (ClearFiltersState) filterState;
            View resetRow = this.resetFilterRow;
            if (resetRow != null) {
                resetRow.setVisibility(clearFiltersState.canClearFilters ? 0 : 8);
            }
        }
    }

    @Override
    public final FilterViewModel getViewModel() {
        return (FilterViewModel) this.filterViewModel$delegate.getValue();
    }
}
