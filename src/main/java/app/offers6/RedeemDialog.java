package app.offers6;

import D8.m_2;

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

/**
 * Dialog that confirms a redemption. The types come from the arguments under
 * EXTRA_REDEMPTION_TYPES, and a missing list throws.
 */
public final class RedeemDialog extends U6.f_2 {
    public static final int DEFAULT_ACTION;
    public OfferDetailHolder listener;

    static {
        DEFAULT_ACTION = 0;
    }

    @Override
    public final int n0() {
        return 2132017463;
    }

    @Override
    public final Dialog o0(Bundle bundle) {
        U6.e_2 dialog = new U6.e_2(2132017463, f0());
        dialog.i().H(3);
        return dialog;
    }

    @Override
    public final View O(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        t6.d_2.h(layoutInflater, "inflater");
        // The alternate layout is chosen only when PRINT is offered alongside at least one other
        // type.
        return layoutInflater.inflate(getRedemptionTypes().contains(OfferFlag.PRINT)
                && getRedemptionTypes().size() > 1
                ? 2131558486 : 2131558485, viewGroup, false);
    }

    @Override
    public final void a0(View view, Bundle bundle) {
        t6.d_2.h(view, "view");
        View button = view.findViewById(2131362645);
        button.setOnClickListener(new ButtonClickListener(this, 0));
        LoadingButton LoadingButton = view.findViewById(2131362643);
        LoadingButton.setLoading(false);
        LoadingButton.setOnClickListener(new ButtonClickListener(this, 1));
        TextView textView = view.findViewById(2131362648);
        // Null when the inflated layout has no print link.
        if (textView != null) {
            // Visible (0) under the same rule as the layout choice, otherwise GONE (8). The
            // listener is set even when hidden.
            textView.setVisibility(getRedemptionTypes().contains(OfferFlag.PRINT) && getRedemptionTypes().size() > 1 ? 0 : 8);
            textView.setOnClickListener(new ButtonClickListener(this, 2));
        }
        TextView titleView = view.findViewById(2131362647);
        TextView bodyTextView = view.findViewById(2131362646);
        // Title and body follow the ordinal of the type picked by m_2.F0. Ordinals above 2 keep
        // the layout's own text.
        switch (((OfferFlag) m_2.F0(getRedemptionTypes())).ordinal()) {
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
     * Reads the arguments on every call. A missing bundle or list throws, so the dialog must be
     * created with the list.
     */
    public final ArrayList getRedemptionTypes() {
        Bundle bundle = this.k;
        ArrayList redeemType = bundle != null ? bundle.getParcelableArrayList("EXTRA_REDEMPTION_TYPES") : null;
        if (redeemType != null) {
            return redeemType;
        } else {
            throw new IllegalStateException("Redemption types must be specified");
        }
    }
}
