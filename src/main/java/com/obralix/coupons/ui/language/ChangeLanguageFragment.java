/*
 * Shows a list of locales and reacts to the events of a LocalesPresenter, which is created lazily
 * from stateLazy and returned by getViewModel. When the view is created, an ItemAdapter is built
 * with a DispatchCallback back to this fragment and attached to the recycler view. initialize
 * receives a LocaleState and copies its items into that adapter. dispatchResult handles a
 * LocaleUiEvent: a cancel event closes the hosting activity, and any other event throws.
 */
package com.obralix.coupons.ui.language;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Q_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemAdapter;

import app.dialog2.BaseFragment;

import R.DispatchCallback;

import com.obralix.coupons.R;

import di.DependencyFactory;

import app.events.AccountEvent;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import languages.LocaleCancelEvent;
import app.locale.picker.LocaleState;
import languages.LocaleUiEvent;
import app.locale.picker.LocalesPresenter;

import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;

public final class ChangeLanguageFragment extends BaseFragment {

    public static final int COMPANION = 0;
    public static final int DEFAULT_REQUEST_CODE = 0;

    public final Lazy stateLazy = kotlin.LazyKt.lazy(new DependencyFactory(this, 2));
    public ItemAdapter adapter;
    public final Q_2 navigator = new Q_2(8, this);

    public ChangeLanguageFragment() {
        super(R.layout.fragment_change_language);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.shouldObserve = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.rootView = view;
        Context context = requireContext();
        // The adapter is built here rather than in the constructor because requireContext throws
        // until the fragment is attached.
        this.adapter = new ItemAdapter(context, new DispatchCallback(7, this));
        RecyclerView recyclerView = view.findViewById(R.id.languagesRecyclerView);
        // If the layout has no languagesRecyclerView, the adapter still receives items in
        // initialize but nothing is displayed.
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public final kotlin.jvm.functions.Function0 getDefaultConfig() {
        return this.navigator;
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (LocalesPresenter) this.stateLazy.getValue();
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        LocaleUiEvent localeUiEvent = (LocaleUiEvent) accountEvent;
        // LocaleCancelEvent is the only event handled; any other LocaleUiEvent throws
        // NoWhenBranchMatchedException.
        if (!Intrinsics.areEqual(localeUiEvent, LocaleCancelEvent.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public final void initialize(Merchant2 state2) {
        LocaleState state = (LocaleState) state2;
        ItemAdapter adapterVar = this.adapter;
        // The adapter is null until onViewCreated runs, so a state that arrives earlier is dropped
        // and not queued.
        if (adapterVar != null) {
            adapterVar.updateItems(state.items);
        }
    }
}
