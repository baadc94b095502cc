/*
 * Binds a LocationItem into a list row: the title and subtitle take the item's address and search
 * radius, a click listener is attached, and six categories each either show an icon with a
 * pluralised count label or hide both. bind casts its untyped argument to LocationItem and passes
 * it to bindItem. The category views are found in field initialisers from itemView, while the
 * title and subtitle are found in the constructor from the passed view.
 */
package app.places;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.list.ItemClickListener;
import app.ui.base.BaseViewHolder;
import merchantlocation.LocationSelectedListener;
import locationlist.LocationItem;
import app.resources.ResourceProvider;
import kotlin.jvm.internal.Intrinsics;
import com.obralix.coupons.R;

public final class LocationViewHolder extends BaseViewHolder {
    public static final int DEFAULT_OFFSET = 0;
    public final LocationSelectedListener listener;
    public final TextView subtitleView;
    public final ResourceProvider stringsProvider;
    public final TextView titleView;
    /**
     * Field initialisers like this run after super(view) returns and before the constructor body,
     * so itemView is read once the base constructor has finished; each icon and label is looked up
     * once per holder, not on every bind.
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
        Intrinsics.checkNotNullParameter(stringsProvider, "stringsProvider");
        Intrinsics.checkNotNullParameter(onLocationSelectedListener, "onLocationSelectedListener");
        this.stringsProvider = stringsProvider;
        this.listener = onLocationSelectedListener;
        // Title and subtitle are looked up on the constructor's view argument rather than through
        // itemView.
        this.titleView = (TextView) view.findViewById(R.id.location_title);
        this.subtitleView = (TextView) view.findViewById(R.id.location_subtitle);
    }

    @Override
    public final void bind(Object item) {
        // Throws ClassCastException if the adapter passes anything other than a LocationItem.
        bindItem((LocationItem) item);
    }

    public final String formatCount(int i) {
        // Uses i as the quantity for the places_offers_count plurals resource, so the wording can
        // differ between, say, 1 and 5.
        return this.stringsProvider.getQuantityString(R.plurals.places_offers_count, i);
    }

    public final void bindItem(LocationItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.titleView.setText(item.address);
        this.subtitleView.setText(item.searchRadius);
        // A new ItemClickListener holding this item replaces the previous one on every bind, so a
        // recycled row does not keep reporting an earlier item.
        this.itemView.setOnClickListener(new ItemClickListener(this, 12, item));
        int diningCount = item.diningCount;
        // A count above zero shows the pair; for example diningCount 3 shows the icon and a label
        // with the plural text for 3, while 0 or -1 hides both.
        if (diningCount > 0) {
            View diningIcon = this.diningIcon;
            // Throws if findViewById found no view with this id in the row layout.
            Intrinsics.checkNotNullExpressionValue(diningIcon, "diningIcon");
            // 0 is View.VISIBLE; both views of the pair are made visible before the label text is
            // set.
            diningIcon.setVisibility(0);
            TextView diningLabel = this.diningLabel;
            Intrinsics.checkNotNullExpressionValue(diningLabel, "diningLabel");
            diningLabel.setVisibility(0);
            this.diningLabel.setText(formatCount(diningCount));
        } else {
            View diningIcon2 = this.diningIcon;
            Intrinsics.checkNotNullExpressionValue(diningIcon2, "diningIcon");
            // 8 is View.GONE, so the hidden pair takes no layout space; the label keeps whatever
            // text it had but is not shown.
            diningIcon2.setVisibility(8);
            TextView diningLabel2 = this.diningLabel;
            Intrinsics.checkNotNullExpressionValue(diningLabel2, "diningLabel");
            diningLabel2.setVisibility(8);
        }
        // Shopping follows the same show-or-hide rule as dining.
        int shoppingCount = item.shoppingCount;
        if (shoppingCount > 0) {
            View shoppingIcon = this.shoppingIcon;
            Intrinsics.checkNotNullExpressionValue(shoppingIcon, "shoppingIcon");
            shoppingIcon.setVisibility(0);
            TextView shoppingLabel = this.shoppingLabel;
            Intrinsics.checkNotNullExpressionValue(shoppingLabel, "shoppingLabel");
            shoppingLabel.setVisibility(0);
            this.shoppingLabel.setText(formatCount(shoppingCount));
        } else {
            View shoppingIcon2 = this.shoppingIcon;
            Intrinsics.checkNotNullExpressionValue(shoppingIcon2, "shoppingIcon");
            shoppingIcon2.setVisibility(8);
            TextView shoppingLabel2 = this.shoppingLabel;
            Intrinsics.checkNotNullExpressionValue(shoppingLabel2, "shoppingLabel");
            shoppingLabel2.setVisibility(8);
        }
        // Activities use the same rule, reading item.activitiesCount.
        int activityCount = item.activitiesCount;
        if (activityCount > 0) {
            View activityIcon = this.activityIcon;
            Intrinsics.checkNotNullExpressionValue(activityIcon, "activityIcon");
            activityIcon.setVisibility(0);
            TextView activityLabel = this.activityLabel;
            Intrinsics.checkNotNullExpressionValue(activityLabel, "activityLabel");
            activityLabel.setVisibility(0);
            this.activityLabel.setText(formatCount(activityCount));
        } else {
            View activityIcon2 = this.activityIcon;
            Intrinsics.checkNotNullExpressionValue(activityIcon2, "activityIcon");
            activityIcon2.setVisibility(8);
            TextView activityLabel2 = this.activityLabel;
            Intrinsics.checkNotNullExpressionValue(activityLabel2, "activityLabel");
            activityLabel2.setVisibility(8);
        }
        // Travel uses the same rule on travelCount.
        int travelCount = item.travelCount;
        if (travelCount > 0) {
            View travelIcon = this.travelIcon;
            Intrinsics.checkNotNullExpressionValue(travelIcon, "travelIcon");
            travelIcon.setVisibility(0);
            TextView travelLabel = this.travelLabel;
            Intrinsics.checkNotNullExpressionValue(travelLabel, "travelLabel");
            travelLabel.setVisibility(0);
            this.travelLabel.setText(formatCount(travelCount));
        } else {
            View travelIcon2 = this.travelIcon;
            Intrinsics.checkNotNullExpressionValue(travelIcon2, "travelIcon");
            travelIcon2.setVisibility(8);
            TextView travelLabel2 = this.travelLabel;
            Intrinsics.checkNotNullExpressionValue(travelLabel2, "travelLabel");
            travelLabel2.setVisibility(8);
        }
        // Services reads item.servicesCount directly, both in the test and for the label text.
        if (item.servicesCount > 0) {
            View servicesIcon = this.servicesIcon;
            Intrinsics.checkNotNullExpressionValue(servicesIcon, "servicesIcon");
            servicesIcon.setVisibility(0);
            TextView servicesLabel = this.servicesLabel;
            Intrinsics.checkNotNullExpressionValue(servicesLabel, "servicesLabel");
            servicesLabel.setVisibility(0);
            this.servicesLabel.setText(formatCount(item.servicesCount));
        } else {
            View servicesIcon2 = this.servicesIcon;
            Intrinsics.checkNotNullExpressionValue(servicesIcon2, "servicesIcon");
            servicesIcon2.setVisibility(8);
            TextView servicesLabel2 = this.servicesLabel;
            Intrinsics.checkNotNullExpressionValue(servicesLabel2, "servicesLabel");
            servicesLabel2.setVisibility(8);
        }
        // Online is the last category, checked the same way as the others.
        if (item.onlineCount > 0) {
            View onlineIcon = this.onlineIcon;
            Intrinsics.checkNotNullExpressionValue(onlineIcon, "onlineIcon");
            onlineIcon.setVisibility(0);
            TextView onlineLabel = this.onlineLabel;
            Intrinsics.checkNotNullExpressionValue(onlineLabel, "onlineLabel");
            onlineLabel.setVisibility(0);
            this.onlineLabel.setText(formatCount(item.onlineCount));
            // Returns early so the hiding code below runs only when the online count is zero or
            // negative.
            return;
        }
        // With the online count at zero or below, hiding this pair is the last step of the bind.
        View onlineIcon2 = this.onlineIcon;
        Intrinsics.checkNotNullExpressionValue(onlineIcon2, "onlineIcon");
        onlineIcon2.setVisibility(8);
        TextView onlineLabel2 = this.onlineLabel;
        Intrinsics.checkNotNullExpressionValue(onlineLabel2, "onlineLabel");
        onlineLabel2.setVisibility(8);
    }
}
