package app.places;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.list.ItemClickListener;
import app.list.BaseViewHolder;
import merchantlocation.LocationSelectedListener;
import app.placedata.LocationItem;
import app.resources.ResourceProvider;
import t6.d_2;

/**
 * Row for one location: a title, a subtitle and six category icon-label pairs, each pair shown
 * only when its count is positive.
 */
public final class LocationViewHolder extends BaseViewHolder {
    public static final int DEFAULT_OFFSET = 0;
    public final LocationSelectedListener listener;
    public final TextView subtitleView;
    public final ResourceProvider stringsProvider;
    public final TextView titleView;
    /**
     * Field initializers run right after super(view) returns, so itemView is already set when
     * these lookups happen.
     */
    public final ImageView diningIcon = (ImageView) this.itemView.findViewById(R.id.location_dining_icon);
    public final TextView diningLabel = (TextView) this.itemView.findViewById(R.id.location_dining_label);
    public final ImageView shoppingIcon = (ImageView) this.itemView.findViewById(R.id.location_shopping_icon);
    public final TextView shoppingLabel = (TextView) this.itemView.findViewById(R.id.location_shopping_label);
    public final ImageView activityIcon = (ImageView) this.itemView.findViewById(R.id.location_activity_icon);
    public final TextView activityLabel = (TextView) this.itemView.findViewById(R.id.location_activity_label);
    public final ImageView travelIcon = (ImageView) this.itemView.findViewById(R.id.location_travel_icon);
    public final TextView travelLabel = (TextView) this.itemView.findViewById(R.id.location_travel_label);
    public final ImageView servicesIcon = (ImageView) this.itemView.findViewById(R.id.location_services_icon);
    public final TextView servicesLabel = (TextView) this.itemView.findViewById(R.id.location_services_label);
    public final ImageView onlineIcon = (ImageView) this.itemView.findViewById(R.id.location_online_icon);
    public final TextView onlineLabel = (TextView) this.itemView.findViewById(R.id.location_online_label);

    public LocationViewHolder(View view, ResourceProvider stringsProvider, LocationSelectedListener onLocationSelectedListener) {
        super(view);
        d_2.h(stringsProvider, "stringsProvider");
        d_2.h(onLocationSelectedListener, "onLocationSelectedListener");
        this.stringsProvider = stringsProvider;
        this.listener = onLocationSelectedListener;
        this.titleView = (TextView) view.findViewById(R.id.location_title);
        this.subtitleView = (TextView) view.findViewById(R.id.location_subtitle);
    }

    @Override
    public final void bind(Object item) {
        // The cast is unchecked, so binding anything other than a LocationItem throws
        // ClassCastException.
        bindItem((LocationItem) item);
    }

    /**
     * The count picks the plural form, so 1 and 5 may use different wording.
     */
    public final String formatCount(int i) {
        return this.stringsProvider.format(R.plurals.places_offers_count, i);
    }

    /**
     * Every category sets visibility in both branches, so binding a holder again never leaves a
     * pair visible from an earlier item.
     */
    public final void bindItem(LocationItem item) {
        d_2.h(item, "item");
        this.titleView.setText(item.title);
        this.subtitleView.setText(item.subtitle);
        this.itemView.setOnClickListener(new ItemClickListener(this, 12, item));
        int diningCount = item.diningCount;
        // A zero or negative count hides the pair. 0 is View.VISIBLE and 8 is View.GONE, which
        // also frees the layout space.
        if (diningCount > 0) {
            View diningIcon = this.diningIcon;
            d_2.g(diningIcon, "diningIcon");
            diningIcon.setVisibility(0);
            TextView diningLabel = this.diningLabel;
            d_2.g(diningLabel, "diningLabel");
            diningLabel.setVisibility(0);
            // Label text is set only when the label is shown; a hidden label keeps its old text,
            // which does not show while it is GONE.
            this.diningLabel.setText(formatCount(diningCount));
        } else {
            View diningIcon2 = this.diningIcon;
            d_2.g(diningIcon2, "diningIcon");
            diningIcon2.setVisibility(8);
            TextView diningLabel2 = this.diningLabel;
            d_2.g(diningLabel2, "diningLabel");
            diningLabel2.setVisibility(8);
        }
        int shoppingCount = item.shoppingCount;
        if (shoppingCount > 0) {
            View shoppingIcon = this.shoppingIcon;
            d_2.g(shoppingIcon, "shoppingIcon");
            shoppingIcon.setVisibility(0);
            TextView shoppingLabel = this.shoppingLabel;
            d_2.g(shoppingLabel, "shoppingLabel");
            shoppingLabel.setVisibility(0);
            this.shoppingLabel.setText(formatCount(shoppingCount));
        } else {
            View shoppingIcon2 = this.shoppingIcon;
            d_2.g(shoppingIcon2, "shoppingIcon");
            shoppingIcon2.setVisibility(8);
            TextView shoppingLabel2 = this.shoppingLabel;
            d_2.g(shoppingLabel2, "shoppingLabel");
            shoppingLabel2.setVisibility(8);
        }
        int activityCount = item.activityCount;
        if (activityCount > 0) {
            View activityIcon = this.activityIcon;
            d_2.g(activityIcon, "activityIcon");
            activityIcon.setVisibility(0);
            TextView activityLabel = this.activityLabel;
            d_2.g(activityLabel, "activityLabel");
            activityLabel.setVisibility(0);
            this.activityLabel.setText(formatCount(activityCount));
        } else {
            View activityIcon2 = this.activityIcon;
            d_2.g(activityIcon2, "activityIcon");
            activityIcon2.setVisibility(8);
            TextView activityLabel2 = this.activityLabel;
            d_2.g(activityLabel2, "activityLabel");
            activityLabel2.setVisibility(8);
        }
        int travelCount = item.travelCount;
        if (travelCount > 0) {
            View travelIcon = this.travelIcon;
            d_2.g(travelIcon, "travelIcon");
            travelIcon.setVisibility(0);
            TextView travelLabel = this.travelLabel;
            d_2.g(travelLabel, "travelLabel");
            travelLabel.setVisibility(0);
            this.travelLabel.setText(formatCount(travelCount));
        } else {
            View travelIcon2 = this.travelIcon;
            d_2.g(travelIcon2, "travelIcon");
            travelIcon2.setVisibility(8);
            TextView travelLabel2 = this.travelLabel;
            d_2.g(travelLabel2, "travelLabel");
            travelLabel2.setVisibility(8);
        }
        if (item.servicesCount > 0) {
            View servicesIcon = this.servicesIcon;
            d_2.g(servicesIcon, "servicesIcon");
            servicesIcon.setVisibility(0);
            TextView servicesLabel = this.servicesLabel;
            d_2.g(servicesLabel, "servicesLabel");
            servicesLabel.setVisibility(0);
            this.servicesLabel.setText(formatCount(item.servicesCount));
        } else {
            View servicesIcon2 = this.servicesIcon;
            d_2.g(servicesIcon2, "servicesIcon");
            servicesIcon2.setVisibility(8);
            TextView servicesLabel2 = this.servicesLabel;
            d_2.g(servicesLabel2, "servicesLabel");
            servicesLabel2.setVisibility(8);
        }
        if (item.onlineCount > 0) {
            View onlineIcon = this.onlineIcon;
            d_2.g(onlineIcon, "onlineIcon");
            onlineIcon.setVisibility(0);
            TextView onlineLabel = this.onlineLabel;
            d_2.g(onlineLabel, "onlineLabel");
            onlineLabel.setVisibility(0);
            this.onlineLabel.setText(formatCount(item.onlineCount));
            // This returns early, so the hide code below acts as the else of this branch.
            return;
        }
        View onlineIcon2 = this.onlineIcon;
        d_2.g(onlineIcon2, "onlineIcon");
        onlineIcon2.setVisibility(8);
        TextView onlineLabel2 = this.onlineLabel;
        d_2.g(onlineLabel2, "onlineLabel");
        onlineLabel2.setVisibility(8);
    }
}
