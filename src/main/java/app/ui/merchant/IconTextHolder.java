/*
 * Shows an icon and a text line for one of two item kinds, chosen by type. Type 0 binds an
 * OfferRedemptionTypeMessage and every other type binds an InstoreInfoItem. Type 1 uses its own
 * pair of child views, and all other types share the second pair.
 */
package app.ui.merchant;

public final class IconTextHolder extends app.ui.base.BaseViewHolder {
    public final int type;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView textView;
    public IconTextHolder(android.view.View itemView, int type) {
        super(itemView);
        this.type = type;
        switch (type) {
            case 1:
                this.iconView = (android.widget.ImageView)itemView.findViewById(2131362867);
                this.textView = (android.widget.TextView)itemView.findViewById(2131362868);
                break;
            default:
                this.iconView = (android.widget.ImageView)itemView.findViewById(2131362653);
                this.textView = (android.widget.TextView)itemView.findViewById(2131362654);
                break;
        }
    }

    @Override
    public void bind(Object item) {
        var iconView = this.iconView;
        var textView = this.textView;
        // The item must match the type or the cast throws; for example, type 1 with an
        // OfferRedemptionTypeMessage fails.
        switch (this.type) {
            case 0: {
                var defaultItem = (app.offers4.OfferRedemptionTypeMessage)item;
                // icon is passed as a drawable resource id, not a bitmap.
                iconView.setImageResource(defaultItem.icon);
                textView.setText(defaultItem.message);
                break;
            }
            default: {
                var infoItem = (app.offers4.InstoreInfoItem)item;
                iconView.setImageResource(infoItem.icon);
                textView.setText(infoItem.text);
                break;
            }
        }
    }
}
