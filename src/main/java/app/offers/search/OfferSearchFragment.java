package app.offers.search;

import app.offers.MeasureType;

import app.search.action.DefaultSearchEvent;
import app.search.action.InitialiseTabAction;
import app.search.action.CategoryUpdatedEvent;
import app.search.action.SearchAction;
import app.search.action.SearchMerchantsAction;
import app.search.action.SearchViewModel;
import app.search.action.SortUpdatedEvent;
import app.search.action.UiEvent;
import app.search.action.UpdateToolbarTitleAction;
import app.search.action.ViewOfferCategoriesEvent;
import app.search.action.SelectCategoryJob;
import app.search.action.RefreshJob;

import analytics.reporting.FaqCategory;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obralix.coupons.domain.search.model.OfferCategory;
import com.obralix.coupons.ui.common.view.CategoryView;

import app.dialog2.BaseFragment;

import app.offers6.OfferSearchFactory;
import app.offers6.SearchResultsFragment;

import app.form.FormProvider;

import app.offers.search3.OffersViewModel;


import app.home.Router;

import app.map.MerchantMapFragment;

import app.settings.location.LocationSettingsSheet;

import sort.SortSheet;

import app.filters.FiltersBottomSheet;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import app.events.AccountEvent;

import R.DispatchCallback;

import app.viewmodel.Merchant2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import androidx.core.os.BundleKt;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * Fragment that handles offer search content and filtering functionality.
 * 
 * This fragment serves as the entry point for searching offers and handles:
 * - Category filtering
 * - Search results display
 * - Navigation to map view
 * - Filter and sort functionality coordination
 * 
 * The fragment works closely with SearchViewModel to manage search state
 * and coordinate between different search components.
 */
public final class OfferSearchFragment extends app.dialog2.BaseFragment implements SearchCallbacks, OfferSearchFactory, FormProvider {
    public static final int INITIAL_INDEX;

    /**
     * Read once in N and handed to the results fragment as clearListener. A value set after N has
     * no effect on that fragment.
     */
    public DispatchCallback factory;
    public CategoryView categoryView;

    /**
     * Title view for search toolbar
     */
    public TextView titleView;

    /**
     * Category state holder for managing selected offer category
     */
    public final Lazy categoryStateLazy;

    /**
     * Router for navigation between different app screens
     */
    public final Lazy routerLazy;

    /**
     * Main view model for search operations
     */
    public final Lazy viewModelLazy;

    /**
     * Screen type identifier
     */
    public final FaqCategory screenType;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Constructor initializes the fragment with the search layout.
     * Sets up lazy initialization for dependencies and sets the screen type.
     */
    public OfferSearchFragment() {
        super(2131558490);

        // Indices 0, 1 and 2 select CategoryState, Router and SearchViewModel in ServiceLookup.
        this.categoryStateLazy = LazyKt.lazy(new ServiceLookup(this, 0));
        this.routerLazy = LazyKt.lazy(new ServiceLookup(this, 1));
        this.viewModelLazy = LazyKt.lazy(new ServiceLookup(this, 2));
        this.screenType = FaqCategory.MERCHANT_LIST;
    }

    /**
     * Called when the fragment is created.
     * 
     * Embeds the search results fragment which handles the actual search
     * and display of search results.
     * 
     * @param bundle Bundle containing saved state, passed on to the superclass
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SearchResultsFragment sPSearchResultsFragment = new SearchResultsFragment();
        sPSearchResultsFragment.presenterFactory = this;
        // The category starts as null. The selected category reaches the results fragment later,
        // through CategoryUpdatedEvent in initialize.
        sPSearchResultsFragment.category = null;
        sPSearchResultsFragment.setOnClearSearch(this.factory);

        FragmentManager fragmentManager = this.getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This tag must match the one in findSearchFragment. Otherwise every lookup returns null,
        // and retry, sort, reload and search-term handling silently do nothing.
        transaction.replace(2131362713, sPSearchResultsFragment, "search_offers_fragment_tag");
        transaction.commit();
    }

    /**
     * Called immediately after the view is created.
     * 
     * Initializes UI components, sets up listeners, and configures the search state
     * based on navigation arguments.
     * 
     * @param view The newly created view
     * @param bundle Bundle containing saved state (unused)
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        ((ImageView) view.findViewById(2131362722)).setOnClickListener(new OfferClickListener(this, 0));
        TextView textView = (TextView) view.findViewById(2131362721);
        textView.setOnClickListener(new OfferClickListener(this, 1));
        this.titleView = textView;

        CategoryView categoryViewObj = (CategoryView) view.findViewById(2131362701);
        categoryViewObj.setOnCategorySelectedListener(new DispatchCallback(15, this));
        this.categoryView = categoryViewObj;

        View viewFindViewById = view.findViewById(2131362720);
        Bundle bundle2 = getArguments();
        String string = bundle2 != null ? bundle2.getString("extra_search_term") : null;
        // With no search term the category bar and its companion view are shown (0 is
        // View.VISIBLE). With a term they are removed (8 is View.GONE).
        if (string == null) {
            CategoryView categoryViewObj2 = this.categoryView;
            if (categoryViewObj2 != null) {
                categoryViewObj2.setVisibility(0);
            }
            if (viewFindViewById != null) {
                viewFindViewById.setVisibility(0);
            }
        } else {
            CategoryView categoryViewObj3 = this.categoryView;
            if (categoryViewObj3 != null) {
                categoryViewObj3.setVisibility(8);
            }
            if (viewFindViewById != null) {
                viewFindViewById.setVisibility(8);
            }
        }

        ((Button) view.findViewById(2131362711)).setOnClickListener(new OfferClickListener(this, 2));
        ((Button) view.findViewById(2131362709)).setOnClickListener(new OfferClickListener(this, 3));
        ((Button) view.findViewById(2131362710)).setOnClickListener(new OfferClickListener(this, 4));

        this.rootView = view;

        Bundle bundle3 = getArguments();
        String string2 = bundle3 != null ? bundle3.getString("extra_category") : null;
        // Locale.ROOT keeps the case mapping independent of the device language. Under a Turkish
        // locale, "activities" would otherwise become "ACTİVİTİES" and miss its case.
        String upperCase = string2 != null ? string2.toUpperCase(java.util.Locale.ROOT) : null;

        Lazy lazy = this.categoryStateLazy;
        OfferCategory category = null;
        if (upperCase != null) {
            // These are alias codes. THINGSTODO and ACTIVITIES both give ACTIVITIES. Strings not
            // listed leave category null and go on to OfferCategory.fromCode.
            switch (upperCase) {
                case "SHOPPINGSERVICES":
                    category = OfferCategory.SHOPPING;
                    break;
                case "ACTIVITIES":
                    category = OfferCategory.ACTIVITIES;
                    break;
                case "ONLINEOFFERS":
                    category = OfferCategory.ONLINE;
                    break;
                case "THINGSTODO":
                    category = OfferCategory.ACTIVITIES;
                    break;
            }
        }
        // Fallback order: alias table, then OfferCategory.fromCode, then the category already held
        // in CategoryState. A missing or unknown extra keeps the held value, which may itself be
        // null.
        if (category == null) {
            Bundle bundle4 = getArguments();
            String string3 = bundle4 != null ? bundle4.getString("extra_category") : null;
            if (string3 != null) {
                OfferCategory.Companion resultCodes = OfferCategory.Companion;
                String upperCase2 = string3.toUpperCase(java.util.Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                resultCodes.getClass();
                OfferCategory offerCategoryFromCode = OfferCategory.fromCode(upperCase2);
                category = offerCategoryFromCode;
                if (category == null) {
                    category = ((CategoryState) lazy.getValue()).category;
                }
            } else {
                category = ((CategoryState) lazy.getValue()).category;
            }
        }
        CategoryState categoryState = (CategoryState) lazy.getValue();
        categoryState.getClass();
        categoryState.category = category;

        Bundle bundle5 = getArguments();
        if (bundle5 != null) {
            // The category extra is replaced only after it has been resolved and stored in
            // CategoryState.
            bundle5.putString("extra_category", "");
        }
        setArguments(bundle5);

        SearchViewModel sPSearchViewModel = getViewModel();
        Bundle bundle6 = getArguments();
        String string4 = bundle6 != null ? bundle6.getString("extra_search_term") : null;
        SearchAction searchAction;
        // Without a search term the tab for the current analytics category is initialised. With a
        // term, a merchant search for it is dispatched instead.
        if (string4 == null) {
            OfferCategory category2 = sPSearchViewModel.analytics.category;
            // Find the category view item id mapped to the current category
            Iterator iterator = sPSearchViewModel.categoriesById.entrySet().iterator();
            Map.Entry entry;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                entry = (Map.Entry) iterator.next();
            } while (entry.getValue() != category2);
            int iIntValue = ((Number) entry.getKey()).intValue();
            searchAction = new InitialiseTabAction(iIntValue);
        } else {
            sPSearchViewModel.getClass();
            searchAction = new SearchMerchantsAction(string4);
        }

        // The action is dispatched before RefreshJob is handed over, and this happens on every
        // view creation.
        sPSearchViewModel.dispatch(searchAction);
        BuildersKt.launch(ViewModelKt.getViewModelScope(sPSearchViewModel), sPSearchViewModel.navigator.dispatcher, CoroutineStart.DEFAULT, new RefreshJob(sPSearchViewModel, null));
    }

    @Override
    public final FaqCategory getForm() {
        return this.screenType;
    }

    /**
     * Handles events from the search components.
     * 
     * This method routes different types of events to appropriate handlers
     * and manages navigation and UI updates based on user actions.
     * 
     * @param event The event to dispatch and process
     */
    @Override
    public final void dispatchResult(AccountEvent event) {
        UiEvent sPUiState = (UiEvent) event;

        // Mapping: ResetSearch opens the sort sheet, SortUpdatedEvent relaunches the search,
        // ViewOfferCategoriesEvent opens the filters sheet, ShowFilters opens the map, and
        // ClearFilters opens location settings. Any other UiEvent throws
        // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
        if (Intrinsics.areEqual(sPUiState, DefaultSearchEvent.ResetSearch)) {

            SortSheet sortSheet = new SortSheet();
            sortSheet.sortListener = new SearchSettingsListener(this);
            sortSheet.show(this.getChildFragmentManager(), "tag_sort_bottom_sheet");
        } else if (sPUiState instanceof SortUpdatedEvent) {
            SearchResultsFragment sPSearchResultsFragment = this.findSearchFragment();
            if (sPSearchResultsFragment != null) {
                MeasureType sort = ((SortUpdatedEvent) sPUiState).sort;
                Intrinsics.checkNotNullParameter(sort, "sort");
                // The category and cursor are kept and only the sort changes. Nothing happens when
                // the results fragment is not found.
                sPSearchResultsFragment.getViewModel().launchSearch(sPSearchResultsFragment.category, sort, sPSearchResultsFragment.cursor, false, sPSearchResultsFragment.hasCachedMerchants());
            }
        } else if (sPUiState instanceof ViewOfferCategoriesEvent) {
            OfferCategory category = ((ViewOfferCategoriesEvent) sPUiState).offerCategory;
            Intrinsics.checkNotNullParameter(category, "offerCategory");
            FiltersBottomSheet sPFiltersBottomSheet = new FiltersBottomSheet();
            // The filters sheet receives the category in its arguments under KEY_OFFER_CATEGORY.
            sPFiltersBottomSheet.setArguments(BundleKt.bundleOf(new Pair("KEY_OFFER_CATEGORY", category)));
            sPFiltersBottomSheet.listener = new SearchFiltersListener(this);
            sPFiltersBottomSheet.show(this.getChildFragmentManager(), "tag_filters_bottom_sheet");
        } else if (Intrinsics.areEqual(sPUiState, DefaultSearchEvent.ShowFilters)) {
            ((Router) this.routerLazy.getValue()).navigate(this, new MerchantMapFragment());
        } else {
            if (!Intrinsics.areEqual(sPUiState, DefaultSearchEvent.ClearFilters)) {
                throw new NoWhenBranchMatchedException();
            }
            LocationSettingsSheet  locationSettingsSheet = new  LocationSettingsSheet();
            locationSettingsSheet.setListener(new SearchSettingsListener(this));
            locationSettingsSheet.show(this.getChildFragmentManager(), "tag_search_settings_bottom_sheet");
        }
    }

    /**
     * Applies a state emitted by the search view model to the UI.
     * 
     * @param state The new screen state
     */
    @Override
    public final void initialize(Merchant2 state) {
        // Only SearchAction states are accepted. Any other type fails this cast, and an unhandled
        // subtype reaches NoWhenBranchMatchedException below.
        SearchAction sPScreenState = (SearchAction) state;
        Intrinsics.checkNotNullParameter(sPScreenState, "state");

        if (sPScreenState instanceof CategoryUpdatedEvent) {
            CategoryUpdatedEvent categoryUpdatedEvent = (CategoryUpdatedEvent) sPScreenState;
            CategoryView categoryViewObj = this.categoryView;
            if (categoryViewObj != null) {
                categoryViewObj.setSelectedId(categoryUpdatedEvent.itemId);
            }

            SearchResultsFragment sPSearchResultsFragment = this.findSearchFragment();
            if (sPSearchResultsFragment != null) {
                // The category is assigned before reload so that the reload uses the new category.
                sPSearchResultsFragment.category = categoryUpdatedEvent.offerCategory;
                sPSearchResultsFragment.reload(categoryUpdatedEvent.forceFetchDataFromNetwork);
            }
        } else if (sPScreenState instanceof InitialiseTabAction) {
            int i3 = ((InitialiseTabAction) sPScreenState).itemId;
            CategoryView categoryViewObj2 = this.categoryView;
            if (categoryViewObj2 != null) {
                categoryViewObj2.setSelectedId(i3);
            }
            SearchViewModel sPSearchViewModel = getViewModel();
            sPSearchViewModel.getClass();

            // The same item id that was just selected in the view is passed to SelectCategoryJob.
            BuildersKt.launch(ViewModelKt.getViewModelScope(sPSearchViewModel), sPSearchViewModel.navigator.dispatcher, CoroutineStart.DEFAULT, new SelectCategoryJob(sPSearchViewModel, i3, true, false, null));
        } else if (sPScreenState instanceof SearchMerchantsAction) {
            SearchResultsFragment sPSearchResultsFragment2 = this.findSearchFragment();
            if (sPSearchResultsFragment2 != null) {
                String str = ((SearchMerchantsAction) sPScreenState).searchTerm;
                Intrinsics.checkNotNullParameter(str, "searchTerm");
                // The cursor keeps the search term, so later retries and sort changes reuse it.
                // startSearch receives a null category, so this search is not limited to one
                // category.
                sPSearchResultsFragment2.cursor = str;
                OffersViewModel.startSearch(sPSearchResultsFragment2.getViewModel(), null, str, true, sPSearchResultsFragment2.hasCachedMerchants(), 2);
            }
        } else {
            if (!(sPScreenState instanceof UpdateToolbarTitleAction)) {
                throw new NoWhenBranchMatchedException();
            }
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setText(((UpdateToolbarTitleAction) sPScreenState).toolbarTitle);
            }
        }
    }

    /** "Change category" under the results: back to the screen the categories are picked on. */
    @Override
    public final void onChangeCategory() {
        ((Router) this.routerLazy.getValue()).navigateBack(this);
    }

    /** "Reset filters" under the results: the filters sheet of the category shown opens. */
    @Override
    public final void onResetFilters() {
        SearchResultsFragment results = this.findSearchFragment();
        if (results != null && results.category != null) {
            dispatchResult(new ViewOfferCategoriesEvent(results.category));
        }
    }

    /**
     * Finds the embedded search results fragment.
     * 
     * @return The SearchResultsFragment if found, null otherwise
     */
    public final SearchResultsFragment findSearchFragment() {
        // Returns null when nothing is registered under the tag. A fragment of a different type
        // under the same tag fails the cast.
        return (SearchResultsFragment) this.getChildFragmentManager().findFragmentByTag("search_offers_fragment_tag");
    }

    /**
     * Gets the search view model instance.
     * 
     * @return The SearchViewModel managing search state
     */
    @Override
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }
}
