/*
 * Search screen fragment that shows at most one of a progress bar, a results list and an error
 * view, depending on the SearchUiState given to initialize. onViewCreated finds and configures
 * these views and the search input, wiring its text changes and editor actions to listeners;
 * getSearchTerm reads the input back for retries. Collaborators sit behind lazies created on first
 * use. dispatchResult handles CloseSearchAction by opening the home back stack or restarting home,
 * chosen by a flag read in onCreate.
 */
package app.search.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obralix.coupons.ui.common.view.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.adapter2.ItemAdapter;
import app.dialog2.BaseFragment;
import app.errorview.ErrorViewActions;
import app.events.AccountEvent;
import app.home.HomeBackStack;
import app.inbox3.ViewCallback;
import app.location.ui.LocationPickerListener;
import app.logging.ErrorReporter;
import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;
import app.navigation.AppNavigator;
import app.search.ClearFocusAction;
import app.ui.ClickDispatcher;
import app.ui.TextWatcherDispatcher;
import app.ui.decoration.DividerItemDecoration;
import app.ui.decoration.EmptyAction;
import app.util.ViewUtils;

import location.CloseSearchAction;
import location.ErrorUiState;
import location.ResultsUiState;
import location.SearchAction;
import location.SearchStatus;
import location.SearchUiState;
import location.SearchViewModel;

import ui.text.CallbackEditorActionListener;

import java.util.Arrays;
import kotlin.LazyKt;

public final class SearchFragment extends BaseFragment implements LocationPickerListener {
    public static final int INITIAL_INDEX;
    /**
     * The view fields stay null until onViewCreated assigns them, which is why later code checks
     * each one before use.
     */
    public TextInputEditText searchInput;
    public RecyclerView resultsList;
    public ErrorView errorView;
    public ProgressBar progressBar;
    public ItemAdapter adapter;
    /**
     * Lazies built from ViewCallback with indices 6 to 9. Below, their values are cast to
     * HomeBackStack, AppNavigator, ErrorReporter and SearchViewModel, in that order.
     */
    public final Lazy backStack;
    public final Lazy dialogs;
    public final Lazy analytics;
    public final Lazy viewModel3;

    static {
        INITIAL_INDEX = 0;
    }

    public SearchFragment() {
        super(2131558454);

        this.backStack = LazyKt.lazy(new ViewCallback(this, 6));
        this.dialogs = LazyKt.lazy(new ViewCallback(this, 7));
        this.analytics = LazyKt.lazy(new ViewCallback(this, 8));
        this.viewModel3 = LazyKt.lazy(new ViewCallback(this, 9));
    }

    /**
     * Returns the input's current text, or "" when the input is not bound yet or has no editable
     * text. UpdateSearchTermAction uses it to rerun a search.
     */
    public static final String getSearchTerm(SearchFragment searchFragment) {
        TextView textView = searchFragment.searchInput;
        if (textView != null) {
            Editable editableText = textView.getEditableText();
            if (editableText != null) {
                String searchTerm = editableText.toString();
                if (searchTerm != null) {
                    return searchTerm;
                }
            }
        }
        return "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing arguments, or a missing KEY_USE_BACKSTACK_MANAGER entry, both leave the
        // inherited shouldObserve true.
        Bundle arguments = getArguments();
        boolean defaultValue = true;
        if (arguments != null) {
            this.shouldObserve = arguments.getBoolean("KEY_USE_BACKSTACK_MANAGER", true);
            return;
        }
        this.shouldObserve = defaultValue;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131361869);
        Intrinsics.checkNotNull(toolbar);
        // Clicks on the navigation button go to a ClickDispatcher with index 5 bound to this
        // fragment.
        toolbar.setNavigationOnClickListener(new ClickDispatcher(5, this));
        Context fragmentContext = requireContext();
        // The adapter must exist before setAdapter below reads this.adapter; otherwise the list
        // would get a null adapter.
        this.adapter = new ItemAdapter(fragmentContext, this);
        this.progressBar = (ProgressBar) view.findViewById(2131361866);
        ErrorView errorView = (ErrorView) view.findViewById(2131361863);
        this.errorView = errorView;
        // The error view starts hidden (8 is View.GONE). findViewById may return null, hence the
        // check.
        if (errorView != null) {
            errorView.setVisibility(8);
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(2131361867);
        // Unlike the error view, the list is not null-checked, so a missing view throws
        // NullPointerException here.
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNull(context);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, true, true, true, 16));
        recyclerView.setAdapter(this.adapter);
        this.resultsList = recyclerView;
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(2131361864);
        Intrinsics.checkNotNull(textInputEditText);
        // Text changes go to a TextWatcherDispatcher with index 2, and the keyboard's editor
        // action runs ClearFocusAction on this same input.
        textInputEditText.addTextChangedListener(new TextWatcherDispatcher(2, this));
        ClearFocusAction clearFocusAction = new ClearFocusAction(textInputEditText, 1);
        textInputEditText.setOnEditorActionListener(new CallbackEditorActionListener(3, clearFocusAction));
        this.searchInput = textInputEditText;
    }

    @Override
    public final ViewModelBase getViewModel() {
        // The first call creates the SearchViewModel through viewModel3's lazy; later calls return
        // the same instance.
        return (SearchViewModel) this.viewModel3.getValue();
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        // Any event other than CloseSearchAction.INSTANCE throws NoWhenBranchMatchedException. An
        // event that is not a SearchAction fails the cast first with ClassCastException.
        if (!Intrinsics.areEqual((SearchAction) accountEvent, CloseSearchAction.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // When shouldObserve is true, the home back stack opens this fragment. Otherwise the
        // navigator restarts home on the hosting activity, passing false.
        if (this.shouldObserve) {
            ((HomeBackStack) this.backStack.getValue()).open(this);
        } else {
            ((AppNavigator) this.dialogs.getValue()).restartHome(requireActivity(), false);
        }
    }

    @Override
    public final void initialize(Merchant2 merchant2) {
        SearchUiState state = (SearchUiState) merchant2;
        Intrinsics.checkNotNullParameter(state, "state");
        ErrorReporter errorReporter = (ErrorReporter) this.analytics.getValue();
        String tag = SearchFragmentTags.TAG;
        // Example: a ResultsUiState logs "State: ResultsUiState" under the tag "SearchFragment".
        String message = "State: ".concat(state.getClass().getSimpleName());
        errorReporter.getClass();
        errorReporter.logTag(tag, message);

        // IDLE hides all three views. Throughout this method, 8 is View.GONE and 0 is
        // View.VISIBLE.
        if (Intrinsics.areEqual(state, SearchStatus.IDLE)) {
            View errorContainer = this.errorView;
            if (errorContainer != null) {
                errorContainer.setVisibility(8);
            }
            View resultsContainer = this.resultsList;
            if (resultsContainer != null) {
                resultsContainer.setVisibility(8);
            }
            View progressContainer = this.progressBar;
            if (progressContainer != null) {
                progressContainer.setVisibility(8);
            }

        } else if (Intrinsics.areEqual(state, SearchStatus.LOADING)) {
            // LOADING shows only the progress bar.
            View errorContainer = this.errorView;
            if (errorContainer != null) {
                errorContainer.setVisibility(8);
            }
            View resultsContainer = this.resultsList;
            if (resultsContainer != null) {
                resultsContainer.setVisibility(8);
            }
            View progressContainer = this.progressBar;
            if (progressContainer != null) {
                progressContainer.setVisibility(0);
            }

        } else if (state instanceof ErrorUiState) {
            // An ErrorUiState shows the error view with a title that includes its search term.
            // Unlike OFFLINE and ERROR, this branch does not reset the list.
            ErrorUiState errorUiState = (ErrorUiState) state;
            View progressContainer = this.progressBar;
            if (progressContainer != null) {
                progressContainer.setVisibility(8);
            }
            View resultsContainer = this.resultsList;
            if (resultsContainer != null) {
                resultsContainer.setVisibility(8);
            }

            ErrorView errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(0);
                int flags = ErrorView.NO_FLAGS;
                String searchTerm = errorUiState.searchTerm;
                // A null search term throws here, before the title is formatted.
                Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
                // String.format fills the string resource with the term. For example, a search for
                // "pizza" puts "pizza" wherever the format places its argument.
                String title = String.format(ViewUtils.getString(errorView, 2131951847), Arrays.copyOf(new Object[]{searchTerm}, 1));
                // Passes a resource id, the title, a second string resource and
                // EmptyAction.PRIMARY_BUTTON_ACTION. The other slots get null or false, and 224 is
                // the last argument.
                ErrorView.show(errorView, 2131230925, title, ViewUtils.getString(errorView, 2131951845), null, EmptyAction.PRIMARY_BUTTON_ACTION, null, null, false, 224);
            }

        } else if (state instanceof ResultsUiState) {
            // Results show only the list and hand its items to the adapter, if the adapter exists.
            ResultsUiState resultsUiState = (ResultsUiState) state;
            View errorContainer = this.errorView;
            if (errorContainer != null) {
                errorContainer.setVisibility(8);
            }
            View progressContainer = this.progressBar;
            if (progressContainer != null) {
                progressContainer.setVisibility(8);
            }
            View resultsContainer = this.resultsList;
            if (resultsContainer != null) {
                resultsContainer.setVisibility(0);
            }

            ItemAdapter itemAdapter = this.adapter;
            if (itemAdapter != null) {
                itemAdapter.setItems(resultsUiState.items);
            }

        } else if (Intrinsics.areEqual(state, SearchStatus.OFFLINE)) {
            // OFFLINE hides the progress bar and the list, resets the list through ViewUtils, and
            // shows the error view with a retry bound to UpdateSearchTermAction index 0.
            View progressContainer = this.progressBar;
            if (progressContainer != null) {
                progressContainer.setVisibility(8);
            }
            View resultsContainer = this.resultsList;
            if (resultsContainer != null) {
                resultsContainer.setVisibility(8);
            }

            RecyclerView recyclerView = this.resultsList;
            if (recyclerView != null) {
                ViewUtils.resetRecyclerView(recyclerView);
            }

            ErrorView errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(0);
                int flags = ErrorView.NO_FLAGS;
                ErrorViewActions.bindRetry(errorView, new UpdateSearchTermAction(this, 0));
            }

        } else if (Intrinsics.areEqual(state, SearchStatus.ERROR)) {
            // ERROR does the same as OFFLINE but binds a reload action with index 1. Both actions
            // rerun the search with the input's current text.
            View progressContainer = this.progressBar;
            if (progressContainer != null) {
                progressContainer.setVisibility(8);
            }
            View resultsContainer = this.resultsList;
            if (resultsContainer != null) {
                resultsContainer.setVisibility(8);
            }

            RecyclerView recyclerView = this.resultsList;
            if (recyclerView != null) {
                ViewUtils.resetRecyclerView(recyclerView);
            }

            ErrorView errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(0);
                int flags = ErrorView.NO_FLAGS;
                ErrorViewActions.bindReload(errorView, new UpdateSearchTermAction(this, 1));
            }

        } else {
            // Any other state throws, so a new SearchUiState type needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
