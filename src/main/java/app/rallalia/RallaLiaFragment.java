/*
 * Screen fragment that switches between loading, list and error panels according to the
 * ScreenState passed to initialize. onViewCreated looks up the three panels and starts in loading
 * mode. SHOW_LIST places a SearchResultsFragment in the container. The two error states remove
 * that child and show the ErrorView with an ActionInvoker that either dismisses through the view
 * model or sends it BackEvent. A BackEvent given to dispatchResult presses back on the host
 * activity.
 */
package app.rallalia;

import analytics.reporting.FaqCategory;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import app.events.AccountEvent;
import R.DispatchCallback;
import app.dialog2.BaseFragment;
import app.form.FormProvider;
import app.logging.ErrorReporter;
import app.merchant.ViewModelProducer;
import app.offers5.BackEvent;
import app.offers5.OffersEvent;
import app.offers5.OffersViewModel;
import app.offers5.ScreenState;
import app.offers5.ScreenStates;
import app.offers6.SearchResultsFragment;
import app.ui.ViewHelper;
import app.util.ViewUtils;
import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;
import com.obralix.coupons.ui.common.view.ErrorView;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class RallaLiaFragment extends BaseFragment implements FormProvider {
    public FragmentContainerView fragmentContainer;
    public ErrorView errorView;
    public View loadingView;

    /**
     * Resolved on first use; initialize casts its value to ErrorReporter to log each state change.
     */
    public final Lazy logger = LazyKt.lazy(new ViewModelProducer(this, 25));

    /**
     * Resolved on first use and shared by getViewModel and every ActionInvoker created here, so
     * all of them reach the same OffersViewModel instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelProducer(this, 26));

    public final FaqCategory screen;

    /**
     * Kept across state changes, so a repeated SHOW_LIST re-attaches the same list fragment
     * instead of building a new one.
     */
    public SearchResultsFragment merchantListFragment;

    public RallaLiaFragment() {
        super(2131558488);
        screen = FaqCategory.SAVED_MERCHANTS;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The panel fields stay null until this runs; every use below checks for null, so a state
        // that arrives before the view exists skips the panel updates.
        rootView = view;
        fragmentContainer = view.findViewById(2131362669);
        errorView = view.findViewById(2131362671);
        loadingView = view.findViewById(2131362670);
        View panel = errorView;
        if (panel != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the fragment starts with the error panel
            // hidden and the loading panel shown.
            panel.setVisibility(8);
        }

        panel = loadingView;
        if (panel != null) {
            panel.setVisibility(0);
        }

    }

    @Override
    public final FaqCategory getForm() {
        return screen;
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (OffersViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void dispatchResult(AccountEvent event) {

        // Only BackEvent is handled, by pressing back on the host activity; any other OffersEvent
        // throws NoWhenBranchMatchedException, and an event that is not an OffersEvent fails the
        // cast first.
        if (Intrinsics.areEqual((OffersEvent) event, BackEvent.INSTANCE)) {
            FragmentActivity activity = requireActivity();
            activity.onBackPressed();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void initialize(Merchant2 merchant) {
        // The incoming value must be a ScreenState; the handled states are LOADING, SHOW_LIST,
        // ERROR_DETAILED and ERROR, and any other throws NoWhenBranchMatchedException.
        ScreenState state = (ScreenState) merchant;
        Intrinsics.checkNotNullParameter(state, "state");

        ErrorReporter reporter = (ErrorReporter) logger.getValue();
        String tag = TagHolder.TAG;
        String message = "state: " + state.getClass().getSimpleName();
        // Logs only the state's simple class name, under the tag RallaLiaFragment.
        reporter.logTag(tag, message);
        if (Intrinsics.areEqual(state, ScreenStates.LOADING)) {
            View panel = errorView;
            if (panel != null) {
                panel.setVisibility(8);
            }

            panel = loadingView;
            if (panel != null) {
                panel.setVisibility(0);
            }

        } else {
            boolean showList = Intrinsics.areEqual(state, ScreenStates.SHOW_LIST);
            Fragment current = null;
            if (showList) {
                View panel = errorView;
                if (panel != null) {
                    panel.setVisibility(8);
                }

                panel = loadingView;
                if (panel != null) {
                    panel.setVisibility(8);
                }

                SearchResultsFragment fragment = merchantListFragment;
                // A newly built list fragment receives EXTRA_USE_CACHED_MERCHANTS=true in its
                // arguments and a DispatchCallback to run when its last item is removed.
                if (fragment == null) {
                    fragment = new SearchResultsFragment();
                    Boolean useCached = Boolean.TRUE;
                    Pair argument = new Pair("EXTRA_USE_CACHED_MERCHANTS", useCached);
                    fragment.setArguments(BundleKt.bundleOf(argument));
                    fragment.setOnLastItemRemoved(new DispatchCallback(13, this));
                }

                this.merchantListFragment = fragment;
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                int containerId = 2131362669;
                // Targets the same view id that onViewCreated resolved for fragmentContainer;
                // replace swaps out whatever child is there, and commit schedules the change
                // rather than running it at once.
                transaction.replace(containerId, fragment, null);
                transaction.commit();
            } else {
                boolean showDetailedError = Intrinsics.areEqual(state, ScreenStates.ERROR_DETAILED);
                ErrorView errorView;
                if (showDetailedError) {
                    FragmentContainerView fc = fragmentContainer;
                    if (fc != null) {
                        // Finds the child currently in the container, if any, so the error panel
                        // is not shown over the list; with no container view, current stays null
                        // and nothing is removed.
                        current = getChildFragmentManager().findFragmentById(fc.getId());
                    }

                    if (current != null) {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(current);
                        transaction.commit();
                    }

                    errorView = this.errorView;
                    if (errorView != null) {
                        errorView.setVisibility(0);
                        int flags = ErrorView.NO_FLAGS;
                        // Kind 1 makes this action send BackEvent to the view model's onEvent.
                        ActionInvoker invoker = new ActionInvoker(this, 1);
                        String title = ViewUtils.getString(errorView, 2131952064);
                        String description = ViewUtils.getString(errorView, 2131952062);
                        ErrorView.show(errorView, 2131230927, title, description, 2131952063, invoker, null, null, false, 224);
                    }

                    View panel = loadingView;
                    if (panel != null) {
                        panel.setVisibility(8);
                    }

                } else if (!Intrinsics.areEqual(state, ScreenStates.ERROR)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    FragmentContainerView fc = fragmentContainer;
                    if (fc != null) {
                        current = getChildFragmentManager().findFragmentById(fc.getId());
                    }

                    if (current != null) {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(current);
                        transaction.commit();
                    }

                    errorView = this.errorView;
                    if (errorView != null) {
                        errorView.setVisibility(0);
                        int flags = ErrorView.NO_FLAGS;
                        // Kind 0 makes the retry action call dismiss() on the view model.
                        ViewHelper.setRetryAction(errorView, new ActionInvoker(this, 0));
                    }

                    View panel = loadingView;
                    if (panel != null) {
                        panel.setVisibility(8);
                    }

                }
            }
        }
    }
}
