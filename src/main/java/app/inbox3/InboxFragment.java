/*
 * Shows the inbox as a list that can be swiped and keeps it in step with a MessageDispatcher view
 * model. onViewCreated builds the adapter, attaches SwipeCallback and asks the dispatcher to
 * refresh. initialize takes each InboxState: it chooses which of the list, progress and error
 * views is visible and edits the adapter's items in place. dispatchResult takes one-off events: it
 * updates the inbox badge on the host HomeActivity, or removes a deleted row and shows a snackbar.
 * The navigator exists only between onAttach and onDetach, and the view fields stay null until
 * onViewCreated, so the handlers check them before use.
 */
package app.inbox3;

import C2.ViewModelInitializer;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import app.events.AccountEvent;

import Z1.ErrorViews;


import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obralix.coupons.R;
import com.obralix.coupons.ui.common.view.ErrorView;
import com.obralix.coupons.ui.home.FragmentStackManager;
import com.obralix.coupons.ui.home.HomeActivity;

import app.dialog2.BaseFragment;

import app.viewmodel.Merchant2;


import app.ui.decoration.ListItemDecoration;
import app.ui.decoration.SnackbarHelper;

import java.util.ArrayList;
import java.util.List;

import app.explore.adapter.ExploreSectionAdapter;

import app.util.ViewUtils;

import app.home.HomeNavigator;


import app.logging.ErrorReporter;

import app.ui.holder.InboxLog;
import app.ui.holder.PendingItemFilter;

import app.network.response.EmptyResponse;
import app.network.response.InboxItem;
import app.network.response.Message;
import app.network.response.PendingResponse;

import app.messages.ClearMessages;
import app.messages.DeleteMessage;
import app.messages.FetchStatus;
import app.messages.InboxState;
import app.messages.MessageDispatcher;
import app.messages.MessageEvent;
import app.messages.MessagesReceived;
import app.messages.UpdateInboxCounter;
import app.messages.UpdateMessage;

public final class InboxFragment extends BaseFragment {
    public static final int initialFlag;
    public static final int classInitMarker = 0;
    public ExploreSectionAdapter adapter;
    public ErrorView errorView;
    public HomeNavigator navigator;
    public View progressView;
    public RecyclerView recyclerView;
    /**
     * Built on first access through ViewModelInitializer and then reused. onViewCreated hands this
     * ErrorReporter to the adapter.
     */
    public final Lazy reporter = LazyKt.lazy(new ViewModelInitializer(this, 28));
    /**
     * The MessageDispatcher that getViewModel returns. SwipeCallback and ReloadAction reach the
     * same instance through getViewModel.
     */
    public final Lazy viewModel18 = LazyKt.lazy(new ViewModelInitializer(this, 29));
    public CoordinatorLayout coordinatorLayout;

    static {
        initialFlag = 0;
    }

    public InboxFragment() {
        // The explore_fragment layout must contain the coordinator, errorView, progressView and
        // recyclerView ids that onViewCreated looks up.
        super(R.layout.explore_fragment);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that does not implement HomeNavigator leaves navigator null, so ClearMessages and
        // UpdateInboxCounter events then change nothing.
        if (context instanceof HomeNavigator) {
            this.navigator = (HomeNavigator) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference means badge events that arrive after detach skip the activity
        // instead of touching one that is gone.
        this.navigator = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        this.coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator);
        Context context = requireContext();
        ErrorReporter errorReporter = (ErrorReporter) this.reporter.getValue();
        // The adapter receives two separate holders, and both point back at this fragment.
        InboxHolder inboxHolder = new InboxHolder(this);
        InboxHolder inboxHolder2 = new InboxHolder(this);
        ExploreSectionAdapter exploreSectionAdapter = new ExploreSectionAdapter(context, errorReporter, inboxHolder, inboxHolder2);
        this.adapter = exploreSectionAdapter;
        this.errorView = (ErrorView) view.findViewById(R.id.errorView);
        this.progressView = view.findViewById(R.id.progressView);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        Context recyclerContext = recyclerView.getContext();
        Intrinsics.checkNotNull(recyclerContext);
        recyclerView.addItemDecoration(new ListItemDecoration(recyclerContext, true, false, false, true));
        // The adapter is set and stored before refresh runs, so the states that the refresh
        // produces find a non-null adapter in initialize.
        recyclerView.setAdapter(exploreSectionAdapter);
        this.recyclerView = recyclerView;
        // Attach the swipe handler to the list
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeCallback(this));
        RecyclerView recyclerView2 = this.recyclerView;
        touchHelper.attachToRecyclerView(recyclerView2);
        getViewModel().refresh(requireActivity());
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        // The event must be a MessageEvent, or the cast throws. Any MessageEvent other than the
        // three handled kinds is ignored.
        MessageEvent messageEvent = (MessageEvent) accountEvent;
        if (Intrinsics.areEqual(messageEvent, ClearMessages.INSTANCE)) {
            HomeNavigator homeNavigator = this.navigator;
            if (homeNavigator != null) {
                // Hide the badge of the inbox tab
                FragmentStackManager.Tab tab = FragmentStackManager.Tab.INBOX;
                // The navigator must actually be a HomeActivity, because both badge branches cast
                // it to one.
                HomeActivity activity = (HomeActivity) homeNavigator;
                int itemId = HomeActivity.tabToMenuId(tab);
                com.google.android.material.bottomnavigation.BottomNavigationView menuView = activity.bottomNavigation;
                // If the bottom navigation is not yet set, the badge is left as it is.
                if (menuView != null) {
                    com.google.android.material.badge.BadgeDrawable badge = menuView.getOrCreateBadge(itemId);
                    Boolean visible = Boolean.FALSE;
                    badge.setVisible(visible);
                    badge.setVisible(visible, false);
                }
            }
        } else if (messageEvent instanceof UpdateInboxCounter) {
            HomeNavigator homeNavigator2 = this.navigator;
            if (homeNavigator2 != null) {
                ((HomeActivity) homeNavigator2).setInboxBadgeCount(((UpdateInboxCounter) messageEvent).counter);
            }
        } else if (messageEvent instanceof DeleteMessage) {
            DeleteMessage deleteMessage = (DeleteMessage) messageEvent;
            ExploreSectionAdapter exploreSectionAdapter = this.adapter;
            if (exploreSectionAdapter != null) {
                ArrayList items = exploreSectionAdapter.items;
                int position = deleteMessage.position;
                // The row is removed from the backing list and then reported as one removed row,
                // so RecyclerView animates only that change. Example: with 5 items and position 2,
                // the items at 3 and 4 shift to 2 and 3.
                items.remove(position);
                exploreSectionAdapter.notifyItemRangeRemoved(position, 1);
            }
            SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
            FragmentActivity activity2 = requireActivity();
            CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
            // A DeleteMessage must arrive after onViewCreated. Otherwise coordinatorLayout is null
            // and checkNotNull throws. The snackbar is shown even when the adapter is null.
            Intrinsics.checkNotNull(coordinatorLayout);
            SnackbarHelper.showWithIcon(activity2, coordinatorLayout, 2131230980, R.drawable.inbox_checkmark, 2131100475, 2131951841, null);
        }
    }

    @Override
    public final void initialize(Merchant2 viewState) {
        // The view state must be an InboxState, or the cast throws.
        InboxState state = (InboxState) viewState;
        Intrinsics.checkNotNullParameter(state, "state");
        boolean b = Intrinsics.areEqual(state, FetchStatus.EMPTY);
        // i also serves as the search index in the UpdateMessage branch, so it has to start at 0
        // there.
        int i = 0;
        if (b) {
            View view = this.recyclerView;
            if (view != null) {
                // 8 is View.GONE and 0 is View.VISIBLE. Every branch below uses the same
                // constants.
                view.setVisibility(8);
            }
            View view2 = this.progressView;
            if (view2 != null) {
                view2.setVisibility(8);
            }
            ErrorView errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(0);
                // In the empty state, the error view offers a retry, and that retry asks the
                // dispatcher to refresh.
                ErrorViews.retry(errorView, new ReloadAction(this, 0));
            }
        } else if (Intrinsics.areEqual(state, FetchStatus.ERROR)) {
            View view3 = this.recyclerView;
            if (view3 != null) {
                view3.setVisibility(8);
            }
            View view4 = this.progressView;
            if (view4 != null) {
                view4.setVisibility(8);
            }
            ErrorView errorView2 = this.errorView;
            if (errorView2 != null) {
                errorView2.setVisibility(0);
                // The error state reloads in the same way, through ReloadAction id 1, but through
                // showError instead of retry.
                ErrorViews.showError(errorView2, new ReloadAction(this, 1));
            }
        } else if (Intrinsics.areEqual(state, FetchStatus.REFRESHING)) {
            View view5 = this.recyclerView;
            if (view5 != null) {
                view5.setVisibility(8);
            }
            View view6 = this.errorView;
            if (view6 != null) {
                view6.setVisibility(8);
            }
            View view7 = this.progressView;
            if (view7 != null) {
                // While refreshing, only the progress view is visible.
                view7.setVisibility(0);
            }
        } else {
            // The pending marker is compared by equality in the batch, update and loading
            // branches.
            PendingResponse pending = PendingResponse.INSTANCE;
            boolean z = state instanceof MessagesReceived;
            if (z) {
                MessagesReceived messagesReceived = (MessagesReceived) state;
                View view8 = this.progressView;
                if (view8 != null) {
                    view8.setVisibility(8);
                }
                View view9 = this.recyclerView;
                if (view9 != null) {
                    view9.setVisibility(0);
                }
                View view10 = this.errorView;
                if (view10 != null) {
                    view10.setVisibility(8);
                }
                ExploreSectionAdapter exploreSectionAdapter = this.adapter;
                if (exploreSectionAdapter != null) {
                    List list = messagesReceived.messages;
                    Intrinsics.checkNotNullParameter(list, "newItems");
                    // When a batch carries the pending marker, the old rows matched by
                    // PendingItemFilter are dropped before the batch, marker included, is
                    // appended. Example: items [m1, m2, P] and batch [m3, P] become [m1, m2, m3,
                    // P] if the filter removes the old P.
                    boolean contains = list.contains(pending);
                    ArrayList items = exploreSectionAdapter.items;
                    boolean removed = false;
                    if (contains) {
                        removed = CollectionsKt.removeAll(items, PendingItemFilter.INSTANCE);
                    }
                    // The start is taken after filtering and before appending: 10 kept items and 5
                    // new ones pass 10 and 5; an empty batch passes 10 and 0.
                    int size = items.size();
                    items.addAll(list);
                    if (removed) {
                        // A removal shifts positions, so a range insert would point at the wrong
                        // rows. The whole list is redrawn instead.
                        exploreSectionAdapter.notifyDataSetChanged();
                    } else {
                        exploreSectionAdapter.notifyItemRangeInserted(size, list.size());
                    }
                }
            } else if (Intrinsics.areEqual(state, FetchStatus.DONE)) {
                View view11 = this.recyclerView;
                if (view11 != null) {
                    view11.setVisibility(8);
                }
                View view12 = this.progressView;
                if (view12 != null) {
                    view12.setVisibility(8);
                }
                ErrorView errorView3 = this.errorView;
                if (errorView3 != null) {
                    errorView3.setVisibility(0);
                    String text = ViewUtils.getString(errorView3, R.string.inbox_no_more_messages);
                    ErrorView.show(errorView3, 2131230936, text, null, null, null, null, null, true, 124);
                }
            } else if (state instanceof UpdateMessage) {
                UpdateMessage updateMessage = (UpdateMessage) state;
                ExploreSectionAdapter exploreSectionAdapter2 = this.adapter;
                if (exploreSectionAdapter2 != null) {
                    InboxItem item = updateMessage.item;
                    Intrinsics.checkNotNullParameter(item, "item");
                    // An EmptyResponse item, like the pending marker, replaces the first
                    // EmptyResponse row. A Message replaces the row holding a Message with the
                    // same id.
                    boolean isEmpty = Intrinsics.areEqual(item, EmptyResponse.INSTANCE);
                    ArrayList items2 = exploreSectionAdapter2.items;
                    // Find the position of the item to replace, -1 if absent
                    found: {
                        if (!isEmpty) {
                            if (Intrinsics.areEqual(item, pending)) {
                                for (InboxItem current : (ArrayList<InboxItem>) items2) {
                                    if (current instanceof EmptyResponse) {
                                        break found;
                                    }
                                    i++;
                                }
                            } else {
                                if (!(item instanceof Message)) {
                                    // Any item that is not empty, pending or a Message stops here
                                    // with NoWhenBranchMatchedException.
                                    throw new NoWhenBranchMatchedException();
                                }
                                for (InboxItem current : (ArrayList<InboxItem>) items2) {
                                    // i counts the rows that do not match. Example: updating id
                                    // "b" in [a, b, c] breaks with i = 1.
                                    if (current instanceof Message && Intrinsics.areEqual(((Message) current).id, ((Message) item).id)) {
                                        break found;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            for (InboxItem current : (ArrayList<InboxItem>) items2) {
                                if (current instanceof EmptyResponse) {
                                    break found;
                                }
                                i++;
                            }
                        }
                        // This line is reached only when a loop runs to the end without a match.
                        i = -1;
                    }
                    if (i == -1) {
                        ((ErrorReporter) exploreSectionAdapter2.host).recordError(InboxLog.TAG, "Cannot update item - " + item, null);
                    } else {
                        items2.set(i, item);
                        // Exactly one row is reported as changed, so only that row rebinds.
                        exploreSectionAdapter2.notifyItemRangeChanged(i, 1);
                    }
                }
            } else if (Intrinsics.areEqual(state, FetchStatus.LOADING)) {
                ExploreSectionAdapter exploreSectionAdapter3 = this.adapter;
                if (exploreSectionAdapter3 != null) {
                    ArrayList arrayList = exploreSectionAdapter3.items;
                    // LOADING removes the first row equal to the pending marker. Example: [m1, P]
                    // loses index 1. If no such row exists, nothing happens.
                    if (arrayList.indexOf(pending) != -1) {
                        int indexOf = arrayList.indexOf(pending);
                        arrayList.remove(indexOf);
                        exploreSectionAdapter3.notifyItemRangeRemoved(indexOf, 1);
                    }
                }
            }
        }
    }

    @Override
    public final MessageDispatcher getViewModel() {
        // The dispatcher is created on the first call, so a call before the fragment is attached
        // may fail in ViewModelInitializer.
        return (MessageDispatcher) this.viewModel18.getValue();
    }
}
