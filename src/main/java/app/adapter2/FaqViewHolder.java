/*
 * Shows one FAQ question row. The constructor finds the question text view and hides the row's
 * divider. bind casts the item to GeneralFaqUiItem, shows its title and sets a click listener that
 * carries this holder and the item.
 */
package app.adapter2;

import android.view.View;
import android.widget.TextView;

import app.faq2.GeneralFaqUiItem;
import com.obralix.coupons.R;

import app.ui.list.ItemClickListener;

import app.ui.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class FaqViewHolder extends BaseViewHolder {
    /** The FAQ list's only row type. */
    public static final int VIEW_TYPE = 0;
    public final FaqClickListener faqClickListener;
    public final TextView questionView;

    public FaqViewHolder(View view, FaqClickListener faqClickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(faqClickListener, "onFaqClickListener");
        this.faqClickListener = faqClickListener;
        this.questionView = (TextView) view.findViewById(R.id.faq_question);
        View viewFindViewById = view.findViewById(R.id.faq_item_divider);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        // Visibility 8 is View.GONE, so the divider is hidden and takes no space in the row.
        viewFindViewById.setVisibility(8);
    }

    @Override
    public final void bind(Object obj) {
        GeneralFaqUiItem item = (GeneralFaqUiItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        this.questionView.setText(item.title);
        itemView.setOnClickListener(new ItemClickListener(this, 3, item));
    }
}
