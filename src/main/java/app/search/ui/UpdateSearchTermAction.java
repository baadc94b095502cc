/*
 * No-argument action that reruns a search with the text currently in SearchFragment's input.
 * SearchFragment binds it as the retry in the OFFLINE state with index 0, and as the reload in the
 * ERROR state with index 1. invoke sets the view model to LOADING, logs the term, passes it to
 * onTermChanged and returns Unit. Every branch of the nested switch runs the same steps, so the
 * index does not change behaviour.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.logging.ErrorReporter;

import location.SearchLogTags;
import location.SearchStatus;
import location.SearchViewModel;

public final class UpdateSearchTermAction extends Lambda implements Function0 {
    public final int index;
    public final SearchFragment fragment;

    public UpdateSearchTermAction(SearchFragment fragment, int index) {
        // Arity 0 matches Function0.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SearchFragment fragment = this.fragment;
        // Each path sets this LOADING status before handing the term on.
        SearchStatus status = SearchStatus.LOADING;
        int index = this.index;
        // Example: index 1 takes the outer default and then the inner default, while index 0 takes
        // case 0 twice. The statements are the same either way.
        switch (index) {
            case 0:
                switch (index) {
                    case 0:
                        {
                            SearchViewModel viewModel = (SearchViewModel) fragment.viewModel3.getValue();
                            // Empty or unbound input gives "", which is still set, logged and
                            // passed on.
                            String searchTerm = SearchFragment.getSearchTerm(fragment);
                            viewModel.setState(status);
                            String tag = SearchLogTags.TAG;
                            // Example: the input "shoes" logs "Search term updated: shoes" under
                            // SearchLogTags.TAG.
                            String message = "Search term updated: ".concat(searchTerm);
                            // Throws NullPointerException if the view model has no logger.
                            viewModel.logger.getClass();
                            viewModel.logger.logTag(tag, message);
                            // The term reaches onTermChanged only after the state is set to
                            // LOADING and the log line is written.
                            viewModel.onTermChanged.invoke(searchTerm);
                            break;
                        }
                    default:
                        {
                            SearchViewModel viewModel = (SearchViewModel) fragment.viewModel3.getValue();
                            String searchTerm = SearchFragment.getSearchTerm(fragment);
                            viewModel.setState(status);
                            String tag = SearchLogTags.TAG;
                            String message = "Search term updated: ".concat(searchTerm);
                            viewModel.logger.getClass();
                            viewModel.logger.logTag(tag, message);
                            viewModel.onTermChanged.invoke(searchTerm);
                            break;
                        }
                }
                return unit;
            default:
                switch (index) {
                    case 0:
                        {
                            SearchViewModel viewModel = (SearchViewModel) fragment.viewModel3.getValue();
                            String searchTerm = SearchFragment.getSearchTerm(fragment);
                            viewModel.setState(status);
                            String tag = SearchLogTags.TAG;
                            String message = "Search term updated: ".concat(searchTerm);
                            viewModel.logger.getClass();
                            viewModel.logger.logTag(tag, message);
                            viewModel.onTermChanged.invoke(searchTerm);
                            break;
                        }
                    default:
                        {
                            SearchViewModel viewModel = (SearchViewModel) fragment.viewModel3.getValue();
                            String searchTerm = SearchFragment.getSearchTerm(fragment);
                            viewModel.setState(status);
                            String tag = SearchLogTags.TAG;
                            String message = "Search term updated: ".concat(searchTerm);
                            viewModel.logger.getClass();
                            viewModel.logger.logTag(tag, message);
                            viewModel.onTermChanged.invoke(searchTerm);
                            break;
                        }
                }
                return unit;
        }
    }
}
