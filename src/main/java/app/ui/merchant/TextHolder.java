/*
 * Binds one line of text for six item kinds chosen by type, ranging from section headers and notes
 * to settings rows. The constructor picks the TextView once, either the root view itself or a
 * child found by id. bind casts the item to the kind for that type, and the app version and logout
 * rows also get a ClickDispatcher carrying the item.
 */
package app.ui.merchant;

import app.ui.ClickDispatcher;

public final class TextHolder extends app.ui.base.BaseViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final android.widget.TextView titleView;
    public final int type;
    public TextHolder(android.view.View itemView, int type) {
        super(itemView);
        this.type = type;
        // Types 2 and 4 look up a child TextView; every other type, including 0, needs the root
        // view itself to be a TextView.
        switch (type) {
            case 1:
                this.titleView = (android.widget.TextView)itemView;
                break;
            case 2:
                this.titleView = (android.widget.TextView)itemView.findViewById(2131362872);
                break;
            case 3:
                this.titleView = (android.widget.TextView)itemView;
                break;
            case 4:
                this.titleView = (android.widget.TextView)itemView.findViewById(2131362329);
                break;
            case 5:
                this.titleView = (android.widget.TextView)itemView;
                break;
            default:
                this.titleView = (android.widget.TextView)itemView;
                break;
        }
    }

    @Override
    public void bind(Object item) {
        var titleView = this.titleView;
        var itemView = this.itemView;
        switch (this.type) {
            case DEFAULT_TYPE: {
                var defaultItem = (app.offers4.SectionHeaderItem)item;
                titleView.setText(defaultItem.text);
                var colourId = defaultItem.backgroundColour;
                // A null colour clears the background so that one left by an earlier bind does not
                // remain.
                if (colourId == null) {
                    itemView.setBackground(null);
                } else {
                    itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.context, colourId.intValue()));
                }
                break;
            }
            case 1: {
                var headerItem = (app.offers4.HeaderItem)item;
                titleView.setText(headerItem.text);
                break;
            }
            case 2: {
                var infoItem = (app.offers4.NoteItem)item;
                titleView.setText(infoItem.text);
                break;
            }
            case 3: {
                var cp = (settings.AppVersionSettingsItem)item;
                titleView.setText(cp.text);
                var newOnClickListener = new ClickDispatcher(12, cp);
                itemView.setOnClickListener(newOnClickListener);
                break;
            }
            case 4: {
                var cp = (settings.LogoutSettingsItem)item;
                // The logout row takes no text from the item; formatTitle acts on the view as it
                // stands.
                app.util.ViewUtils.formatTitle(titleView);
                var newOnClickListener2 = new ClickDispatcher(14, cp);
                itemView.setOnClickListener(newOnClickListener2);
                break;
            }
            // Type 5 and any unlisted type expect a TitleSettingsItem, and a mismatched item
            // throws on the cast.
            default: {
                var cp = (settings.TitleSettingsItem)item;
                titleView.setText(cp.text);
                break;
            }
        }
    }
}
