/*
 * Fragment that lists a merchant's locations and asks its SyncSource view model to fetch data for
 * them. onViewCreated wires the toolbar, title views and a SelectableListAdapter, then launches a
 * list fetch for the merchant id found in the parent fragment's arguments. Tapping a row calls
 * onLocationSelected, which launches a page fetch using the merchant and location ids from the
 * same arguments together with the tapped id. New LocationsState values arrive through initialize
 * and fill the header and list. Events arrive through dispatchResult and are forwarded to the
 * listener field when it is set.
 */
package com.obralix.coupons.ui.merchant.location;

import kotlin.Lazy;

import merchantlocation.LocationSelectedListener;

import app.adapter.SelectableListAdapter;
import app.dialog2.BaseFragment;
import app.merchant.ViewModelProducer;
import app.ui.ClickDispatcher;
import decoration.ListDividerDecoration;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceProvider;

import com.obralix.coupons.R;

import allalio.FetchListCoroutineKt;
import allalio.FetchPageCoroutineKt;
import allalio.FetchResultCoroutineKt;
import locationdata.LocationSelectedEvent;
import locationdata.LocationsState;
import allalio.SyncSource;

import com.google.android.material.appbar.MaterialToolbar;

import app.events.AccountEvent;

import app.viewmodel.ViewModelBase;
import app.viewmodel.Merchant2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.LazyKt;

public final class MerchantLocationFragment extends BaseFragment implements LocationSelectedListener {

    /**
     * Set to 0 by the static initializer below.
     */
    public static final int DEFAULT_FLAGS;
    /** The index the toolbar's back listener reads. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved lazily and cast to ResourceProvider when the adapter is built.
     */
    public final Lazy adapterConfig = LazyKt.lazy(new ViewModelProducer(this, 1));
    /**
     * Lazily resolved SyncSource, shared by getViewModel and both fetch launches, so every call
     * reaches the same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelProducer(this, 2));
    /**
     * The adapter and both text views stay null until onViewCreated, so initialize null-checks
     * each before use.
     */
    public SelectableListAdapter adapter;
    public TextView subtitleView;
    public TextView titleView;
    /**
     * dispatchResult forwards selections only while this is non-null.
     */
    public LocationSelectedListener listener;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MerchantLocationFragment() {
        super(2131558477);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        Toolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbarViewNamed);
        Intrinsics.checkNotNull(toolbar);
        // The toolbar's navigation click goes to ClickDispatcher with code 8 and this fragment.
        toolbar.setNavigationOnClickListener(new ClickDispatcher(8, this));
        this.titleView = (TextView) view.findViewById(R.id.titleTextView);
        this.subtitleView = (TextView) view.findViewById(R.id.subtitleTextView);
        // Passing this as the listener routes row taps back into onLocationSelected.
        SelectableListAdapter selectableListAdapter = new SelectableListAdapter(requireContext(), (ResourceProvider) this.adapterConfig.getValue(), this);
        this.adapter = selectableListAdapter;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.memberships_location_fragment_recyclerview);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNull(context);
        // Adds a divider between rows, built from the RecyclerView's own context.
        recyclerView.addItemDecoration(new ListDividerDecoration(context, true, true, true, 16));
        recyclerView.setAdapter(adapter);
        SyncSource syncSource = (SyncSource) this.viewModel.getValue();
        Fragment holder = getParentFragment();
        if (holder != null) {
            BaseBundle arguments = holder.getArguments();
            if (arguments != null) {
                // Bundle.getInt yields 0 when the key is absent, so only a missing parent or
                // missing arguments is reported as an error.
                int merchantId = arguments.getInt("KEY_MERCHANT_ID");
                // Calling getClass forces a NullPointerException if the view model is null.
                syncSource.getClass();
                kotlin.jvm.functions.Function2<app.offers.Merchant2, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> fetchListCoroutine = (merchant, continuation) -> FetchListCoroutineKt.invoke(syncSource, merchant, continuation);
                // Runs in the view model's scope on its dispatcher, so the fetch is cancelled with
                // the view model rather than with this view; fetchResult receives the merchant id
                // and the list-fetching step.
                BuildersKt.launch(ViewModelKt.getViewModelScope(syncSource), syncSource.dispatchers.dispatcher, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> FetchResultCoroutineKt.fetchResult(syncSource, merchantId, fetchListCoroutine, continuation));
                return;
            }
        }
        // Thrown when there is no parent fragment or the parent has no arguments.
        throw new IllegalArgumentException("Merchant id missing!");
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (SyncSource) viewModel.getValue();
    }

    @Override
    public final void onLocationSelected(int id) {
        SyncSource syncSource = (SyncSource) viewModel.getValue();
        Fragment holder = getParentFragment();
        if (holder != null) {
            BaseBundle arguments = holder.getArguments();
            if (arguments != null) {
                // Both ids come from the parent's arguments; either one reads as 0 if its key is
                // missing.
                int merchantId = arguments.getInt("KEY_MERCHANT_ID");
                Fragment holder2 = getParentFragment();
                if (holder2 != null) {
                    BaseBundle arguments2 = holder2.getArguments();
                    if (arguments2 != null) {
                        int locationId = arguments2.getInt("KEY_LOCATION_ID");
                        syncSource.getClass();
                        // The page fetch gets the location id from the arguments, the tapped id
                        // and the merchant id, in that order.
                        kotlin.jvm.functions.Function2<app.offers.Merchant2, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> fetchPageCoroutine = (merchant, continuation) -> FetchPageCoroutineKt.invoke(syncSource, merchant, locationId, id, merchantId, continuation);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(syncSource), syncSource.dispatchers.dispatcher, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> FetchResultCoroutineKt.fetchResult(syncSource, merchantId, fetchPageCoroutine, continuation));
                        return;
                    }
                }
                // Thrown only if the parent or its arguments vanish between the two reads.
                throw new IllegalArgumentException("Location id missing!");
            }
        }
        throw new IllegalArgumentException("Merchant id missing!");
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        // The cast assumes every event arriving here is a LocationSelectedEvent and throws
        // ClassCastException otherwise.
        LocationSelectedEvent locationSelectedEvent = (LocationSelectedEvent) accountEvent;
        LocationSelectedListener locationSelectedListener = this.listener;
        if (locationSelectedListener != null) {
            locationSelectedListener.onLocationSelected(locationSelectedEvent.selectedId);
        }
    }

    @Override
    public final void initialize(Merchant2 viewState) {
        LocationsState locationsState = (LocationsState) viewState;
        Intrinsics.checkNotNullParameter(locationsState, "state");
        List list = locationsState.locations;
        // The subtitle is a resource format filled with the location count, so three locations
        // pass 3 as its argument.
        String string = getResources().getString(2131951925, Integer.valueOf(list.size()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(locationsState.title);
        }
        TextView textView2 = this.subtitleView;
        if (textView2 != null) {
            textView2.setText(string);
        }
        SelectableListAdapter selectableListAdapter = this.adapter;
        if (selectableListAdapter != null) {
            // Replaces the adapter's rows with the state's list.
            selectableListAdapter.setItems(list);
        }
    }
}
