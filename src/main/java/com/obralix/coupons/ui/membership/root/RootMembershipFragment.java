/*
 * Fragment that decides which membership screen opens first, based on the sync state its
 * SyncViewModel delivers to initialize. For ENABLED it builds an ActivationFragment, and for
 * DISABLED a MembershipCodeFragment, each given the membership code read from the host intent. The
 * chosen fragment is handed to the host's ResultListener, which is captured in onAttach. Any other
 * state throws NoWhenBranchMatchedException.
 */
package com.obralix.coupons.ui.membership.root;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.Pair;

import app.activation.ActivationFragment;
import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;
import app.inbox3.ViewCallback;
import app.sync2.SyncReady;
import app.sync2.SyncState;
import app.sync2.SyncViewModel;

import androidx.core.os.BundleKt;

import android.content.Context;

import app.viewmodel.ViewModelBase;
import app.viewmodel.Merchant2;

import membership.MembershipCodeFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class RootMembershipFragment extends BaseFragment {

    public ResultListener listener;
    /**
     * Created lazily on first getViewModel call, so the view model is only built once the fragment
     * asks for it.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewCallback(this, 24));

    public RootMembershipFragment() {
        super(2131558487);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Hosts that do not implement ResultListener leave this null, and initialize then builds
        // nothing.
        this.listener = context instanceof ResultListener ? (ResultListener) context : null;
    }

    @Override
    public final void onDetach() {
        this.listener = null;
        // Clearing listener stops screens being handed to a detached host.
        super.onDetach();
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (SyncViewModel) viewModel.getValue();
    }

    @Override
    public final void initialize(Merchant2 viewState) {
        SyncState syncState = (SyncState) viewState;
        Intrinsics.checkNotNullParameter(syncState, "state");
        if (Intrinsics.areEqual(syncState, SyncReady.ENABLED)) {
            String stringExtra = requireActivity().getIntent().getStringExtra("INTENT_EXTRA_MEMBERSHIP_CODE");
            // A missing redirect extra defaults to true.
            boolean booleanExtra = requireActivity().getIntent().getBooleanExtra("INTENT_EXTRA_REDIRECT_AFTER_ACTIVATION", true);
            ResultListener resultListener = this.listener;
            if (resultListener != null) {
                ActivationFragment activationFragment = new ActivationFragment();
                // The code may be null when the intent lacks it; both values travel to the next
                // screen as arguments.
                activationFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_MEMBERSHIP_CODE", stringExtra), new Pair("EXTRA_REDIRECT_AFTER_ACTIVATION", booleanExtra)));
                // Passing false keeps the existing back stack, so this fragment's entry stays
                // beneath the new screen.
                resultListener.onResult(activationFragment, false);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(syncState, SyncReady.DISABLED)) {
            String stringExtra2 = requireActivity().getIntent().getStringExtra("INTENT_EXTRA_MEMBERSHIP_CODE");
            ResultListener resultListener2 = this.listener;
            if (resultListener2 != null) {
                MembershipCodeFragment membershipCodeFragment = new MembershipCodeFragment();
                // On this path the redirect flag is always TRUE, whatever the intent holds.
                membershipCodeFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_MEMBERSHIP_CODE", stringExtra2), new Pair("EXTRA_REDIRECT_AFTER_ACTIVATION", Boolean.TRUE)));
                resultListener2.onResult(membershipCodeFragment, false);
                return;
            }
            return;
        }
        // Reached only for a state that is neither ENABLED nor DISABLED.
        throw new NoWhenBranchMatchedException();
    }
}
