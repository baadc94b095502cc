/*
 * Binds an Offer2 into a clickable offer row: the title and icon with their tint and colours, an
 * optional background colour, and three icons showing how the offer can be redeemed. The row's
 * click goes to a shared list ItemClickListener built with this holder and the offer.
 */
package app.ui.merchant;

import app.offers.OfferFlag;
import app.offers4.Offer2;

public final class RedemptionHolder extends app.ui.base.BaseViewHolder {
    public static final int HAS_FLAG = 0;
    public final app.ui.merchant.IndexedCallback callback;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView logoView;
    public final android.widget.ImageView storeIconView;
    public final android.widget.ImageView redemptionOnlineIconView;
    public final android.widget.ImageView redemptionPrintIconView;
    public final android.widget.ImageView arrowView;
    public RedemptionHolder(android.view.View itemView, app.ui.merchant.IndexedCallback callback) {
        super(itemView);
        this.callback = callback;
        this.titleView = (android.widget.TextView)itemView.findViewById(2131362445);
        this.logoView = (android.widget.ImageView)itemView.findViewById(2131362438);
        this.storeIconView = (android.widget.ImageView)itemView.findViewById(2131362444);
        this.redemptionOnlineIconView = (android.widget.ImageView)itemView.findViewById(2131362442);
        this.redemptionPrintIconView = (android.widget.ImageView)itemView.findViewById(2131362443);
        this.arrowView = (android.widget.ImageView)itemView.findViewById(2131362436);
    }

    @Override
    public void bind(Object item2) {
        var item = (Offer2)item2;
        this.titleView.setText(item.text);
        this.logoView.setImageResource(item.icon);
        app.util.ViewUtils.applyTint(this.logoView, item.iconTint);
        this.titleView.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, item.textColor));
        var itemView = this.itemView;
        var colour = item.backgroundColour;
        // bind can run again on the same view, so clearing the background when no colour is given
        // stops a colour from an earlier bind from staying.
        if (colour == null) {
            itemView.setBackground(null);
        } else {
            itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.context, colour));
        }
        var redemptionStoreIconView = this.storeIconView;
        // Each icon is visible only when its flag is in redemptionTypes. For a set holding INSTORE
        // and PRINT, the store and print icons show and the online icon is gone.
        var redemptionTypes = item.redemptionTypes;
        redemptionStoreIconView.setVisibility(redemptionTypes.contains(OfferFlag.INSTORE) ? android.view.View.VISIBLE : android.view.View.GONE);
        var redemptionOnlineIconView2 = this.redemptionOnlineIconView;
        redemptionOnlineIconView2.setVisibility(redemptionTypes.contains(OfferFlag.CLICKTHRU) ? android.view.View.VISIBLE : android.view.View.GONE);
        var redemptionPrintIconView = this.redemptionPrintIconView;
        redemptionPrintIconView.setVisibility(redemptionTypes.contains(OfferFlag.PRINT) ? android.view.View.VISIBLE : android.view.View.GONE);
        var arrowView = this.arrowView;
        // The arrow and the enabled state are set on every bind, so a row always shows as
        // clickable whatever the offer.
        arrowView.setVisibility(android.view.View.VISIBLE);
        var isClickable = true;
        itemView.setEnabled(isClickable);
        // A new listener per bind ties clicks to the offer just bound rather than to an earlier
        // one.
        var object = new app.ui.list.ItemClickListener(this, 10, item);
        itemView.setOnClickListener(object);
    }
}
