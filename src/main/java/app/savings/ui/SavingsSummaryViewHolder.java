/*
 * Shows a Header item as a savings summary row: a total-savings title and value, a this-month
 * title and value, and an explore-offers button. The constructor stores the DispatchCallback and
 * resolves the views. Each bind shows or hides each title/value pair depending on whether the
 * matching header string is null, and sets a fresh click listener on the button.
 */
package app.savings.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseViewHolder;

import R.DispatchCallback;

import app.savings2.Header;

import app.ui.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class SavingsSummaryViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;
    public final TextView exploreOffersButton;
    public final TextView savingMonthTitleView;
    public final TextView savingThisMonthValueView;
    public final TextView savingsTotalTitleView;
    public final TextView savingsTotalValueView;
    public final DispatchCallback onExploreOffersClickListener;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Resolves all five views once here, so bind() only updates them on each bind.
     */
    public SavingsSummaryViewHolder(View view, DispatchCallback onExploreOffersClickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(onExploreOffersClickListener, "onExploreOffersClickListener");
        this.onExploreOffersClickListener = onExploreOffersClickListener;
        // If any of these ids is missing from the given view, findViewById returns null and the
        // later not-null checks or listener call in bind will throw.
        this.savingsTotalTitleView = (TextView) view.findViewById(2131362678);
        this.savingsTotalValueView = (TextView) view.findViewById(2131362679);
        this.savingMonthTitleView = (TextView) view.findViewById(2131362675);
        this.savingThisMonthValueView = (TextView) view.findViewById(2131362676);
        this.exploreOffersButton = (TextView) view.findViewById(2131362674);
    }

    @Override
    public final void bind(Object item) {
        // The item must be a Header, or the cast throws. A null item passes the cast and is then
        // rejected by the not-null check.
        Header header = (Header) item;
        Intrinsics.checkNotNullParameter(header, "item");
        TextView view = this.savingsTotalTitleView;
        TextView textView = this.savingsTotalValueView;
        String totalSavings = header.totalSavings;
        // 8 is View.GONE, so a null total hides both the title and the value and frees their
        // space. The value's earlier text stays but is not shown.
        if (totalSavings == null) {
            Intrinsics.checkNotNullExpressionValue(view, "savingsTotalTitleView");
            view.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(textView, "savingsTotalValueView");
            textView.setVisibility(8);
        } else {
            // 0 is View.VISIBLE. Both views must be shown again here because an earlier bind may
            // have hidden them. Only the value view gets new text; the title keeps its existing
            // text.
            Intrinsics.checkNotNullExpressionValue(view, "savingsTotalTitleView");
            view.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(textView, "savingsTotalValueView");
            textView.setVisibility(0);
            textView.setText(totalSavings);
        }
        // The locals are reused for the month pair, which follows the same null-hides,
        // non-null-shows rule.
        view = this.savingMonthTitleView;
        textView = this.savingThisMonthValueView;
        String savingsThisMonth = header.savingsThisMonth;
        if (savingsThisMonth == null) {
            Intrinsics.checkNotNullExpressionValue(textView, "savingThisMonthValueView");
            textView.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(view, "savingMonthTitleView");
            view.setVisibility(8);
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "savingMonthTitleView");
            view.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(textView, "savingThisMonthValueView");
            textView.setVisibility(0);
            textView.setText(savingsThisMonth);
        }
        // A new ClickDispatcher is set on every bind, replacing the previous listener. It is given
        // this holder, not the callback field directly.
        this.exploreOffersButton.setOnClickListener(new ClickDispatcher(11, this));
    }
}
