/*
 * Shows a bottom sheet with a yes or no choice about an offer, using the redemption types from the
 * EXTRA_REDEMPTION_TYPES argument. The types decide the layout, whether the extra text option is
 * visible, and the title and body text. Each button gets a ButtonClickListener with its own action
 * number. listener, set from outside, links those buttons to the offer detail screen.
 */
package app.offers6;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.offer.detail.OfferDetailHolder;
import app.offers.OfferFlag;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obralix.coupons.ui.common.LoadingButton;

import java.util.ArrayList;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_ACTION;
    public OfferDetailHolder listener;

    static {
        DEFAULT_ACTION = 0;
    }

    @Override
    public final int getTheme() {
        return 2132017463;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The dialog is built with the same style id that getTheme returns.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), 2132017463);
        dialog.getBehavior().setState(3);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A PRINT type among two or more types picks the first layout id, and anything else picks
        // the second. For example, a list holding only PRINT uses the second.
        return layoutInflater.inflate(getRedemptionTypes().contains(OfferFlag.PRINT)
                && getRedemptionTypes().size() > 1
                ? 2131558486 : 2131558485, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the text option is null-checked below, so it may be missing from a layout. The
        // other two views are used directly.
        View button = view.findViewById(2131362645);
        button.setOnClickListener(new ButtonClickListener(this, 0));
        LoadingButton LoadingButton = view.findViewById(2131362643);
        // The loading state is reset each time the view is created.
        LoadingButton.setLoading(false);
        LoadingButton.setOnClickListener(new ButtonClickListener(this, 1));
        TextView textView = view.findViewById(2131362648);
        if (textView != null) {
            // Shown under the same condition that chose the layout in onCreateView, and hidden
            // otherwise.
            textView.setVisibility(getRedemptionTypes().contains(OfferFlag.PRINT) && getRedemptionTypes().size() > 1 ? 0 : 8);
            textView.setOnClickListener(new ButtonClickListener(this, 2));
        }
        // An empty type list makes CollectionsKt.first throw NoSuchElementException in the switch
        // below.
        TextView titleView = view.findViewById(2131362647);
        TextView bodyTextView = view.findViewById(2131362646);
        // Title and body follow the ordinal of the type picked by CollectionsKt.first. Ordinals above 2 keep
        // the layout's own text.
        switch (((OfferFlag) CollectionsKt.first(getRedemptionTypes())).ordinal()) {
            case 0:
                titleView.setText(2131952051);
                bodyTextView.setText(2131952050);
                break;
            case 1:
                titleView.setText(2131952047);
                bodyTextView.setText(2131952046);
                break;
            case 2:
                titleView.setText(2131952053);
                bodyTextView.setText(2131952052);
                break;
        }
    }

    /**
     * Reads the list from the arguments on each call. Missing arguments and a missing key both
     * throw IllegalStateException, so the dialog must be created with this argument set.
     */
    public final ArrayList getRedemptionTypes() {
        Bundle bundle = getArguments();
        ArrayList redeemType = bundle != null ? bundle.getParcelableArrayList("EXTRA_REDEMPTION_TYPES") : null;
        if (redeemType != null) {
            return redeemType;
        } else {
            throw new IllegalStateException("Redemption types must be specified");
        }
    }
}
