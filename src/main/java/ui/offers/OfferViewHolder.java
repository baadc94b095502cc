/*
 * Shows one merchant in an offers list and routes its clicks. bind reads a MerchantUi: it picks an
 * image URL, blanks the logo view and requests a bitmap. It then fills the name, distance,
 * address, favourite icon, promoted label, location count and five category counts. Last, it
 * attaches two OfferClickListeners that reach back to the listener given to the constructor.
 * onImageLoaded takes a bitmap with the merchant and lets the logo view choose between logo and
 * initials. The constructor looks up every child view once, and because holders are reused across
 * rows, bind sets each optional view's visibility on both branches.
 */
package ui.offers;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoaders;
import app.ui.model.MerchantUi;

import com.obralix.coupons.ui.common.view.MerchantLogoView;

import callback.ImageLoadCallback;
import app.ui.base.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class OfferViewHolder extends BaseViewHolder {

        /**
         * OfferClickListener casts this to SearchResultsFragment on every click, so it must be
         * that fragment.
         */
        public final SearchView listener;
        public final ImageLoaders imageLoader;
        public final MerchantLogoView logoView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView addressView;
        public final TextView promotedView;
        public final ImageView saveIcon;
        public final ImageView locationIconView;
        public final TextView locationView;
        public final ImageView diningIcon;
        public final TextView diningLabel;
        public final ImageView shoppingIcon;
        public final TextView shoppingLabel;
        public final ImageView activityIcon;
        public final TextView activityLabel;
        public final ImageView travelIcon;
        public final TextView travelLabel;
        public final ImageView servicesIcon;
        public final TextView servicesLabel;

    /**
     * Only the image loader and the listener are null-checked; findViewById returns null for an id
     * missing from the layout, and that null would fail later in bind.
     */
    public OfferViewHolder(View view, ImageLoaders imageLoader, SearchView onOfferSelectedListener) {
        super(view);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onOfferSelectedListener, "onOfferSelectedListener");
        this.imageLoader = imageLoader;
        this.listener = onOfferSelectedListener;
        // Each view is found once here so that bind only updates fields, and each cast assumes the
        // layout holds that view type under that id.
        logoView = (MerchantLogoView) view.findViewById(2131362547);
        saveIcon = (ImageView) view.findViewById(2131362563);
        titleView = (TextView) view.findViewById(2131362569);
        subtitleView = (TextView) view.findViewById(2131362532);
        addressView = (TextView) view.findViewById(2131362517);
        promotedView = (TextView) view.findViewById(2131362562);
        locationIconView = (ImageView) view.findViewById(2131362548);
        locationView = (TextView) view.findViewById(2131362554);
        diningIcon = (ImageView) view.findViewById(2131362550);
        diningLabel = (TextView) view.findViewById(2131362556);
        shoppingIcon = (ImageView) view.findViewById(2131362552);
        shoppingLabel = (TextView) view.findViewById(2131362558);
        activityIcon = (ImageView) view.findViewById(2131362549);
        activityLabel = (TextView) view.findViewById(2131362555);
        travelIcon = (ImageView) view.findViewById(2131362553);
        travelLabel = (TextView) view.findViewById(2131362559);
        servicesIcon = (ImageView) view.findViewById(2131362551);
        servicesLabel = (TextView) view.findViewById(2131362557);
    }

    /** The merchant's logo has loaded: the logo is shown, or the merchant's initials without one. */
    @Override
    public final void onImageLoaded(android.graphics.Bitmap image, Object item) {
        // Any item other than a MerchantUi throws ClassCastException in this cast.
        logoView.showLogoOrInitials(image, ((MerchantUi) item).initials);
    }

    @Override
    public final void bind(Object item) {
        // A null item throws here, and anything other than a MerchantUi throws ClassCastException
        // on the next line.
        Intrinsics.checkNotNullParameter(item, "item");
        MerchantUi merchant = (MerchantUi) item;
        String imageUrl = merchant.image;
        
        // merchantImage is the fallback when image is null; if both are null, fetchBitmap is still
        // called with a null URL.
        if (imageUrl == null) {
            imageUrl = merchant.merchantImage;
        }

        MerchantLogoView logoView = this.logoView;
        // 4 is View.INVISIBLE: logo and initials are both hidden but keep their space, so a
        // recycled row shows nothing from the previous merchant while the row keeps its size.
        logoView.logoImage.setVisibility(4);
        logoView.initialsText.setVisibility(4);

        View itemView = this.itemView;
        // The context comes from the row's item view and must be non-null before the fetch is
        // started.
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageLoaders imageLoaders = this.imageLoader;
        // A new callback is made on each bind with this holder and the current merchant, so a load
        // started for one merchant carries that merchant with it.
        ImageLoadCallback callback = new ImageLoadCallback(this, 8, merchant);
        ImageLoaders.fetchBitmap(imageLoaders, context, imageUrl, true
        ,callback, 44);
        this.titleView.setText(merchant.name);
        // distanceFromMe is set without a check, so a null value simply clears the subtitle.
        this.subtitleView.setText(merchant.distanceFromMe);

        TextView addressView = this.addressView;
        String addr = merchant.address;
        // Blank text such as "   " is treated like null; 0 is View.VISIBLE and 8 is View.GONE,
        // which removes the address row's space entirely.
        if (addr != null && !StringsKt.isBlank(addr)) {
            Intrinsics.checkNotNullExpressionValue(addressView, "addressView");
            addressView.setVisibility(0);
            addressView.setText(addr);
        } else {
            Intrinsics.checkNotNullExpressionValue(addressView, "addressView");
            addressView.setVisibility(8);
        }

        // Icon and tint follow the favourite state
        boolean isFavourite = merchant.isFavourite;
        // Each ternary yields a boxed Integer that is unboxed on the next line, picking one icon
        // and one colour resource for each state.
        Object resource = isFavourite ? 2131230927 : 2131230928;
        int iconRes = ((Integer)resource).intValue();
        resource = isFavourite ? 2131100474 : 2131099675;
        int colorRes = ((Integer)resource).intValue();
        ImageView saveView = this.saveIcon;
        Intrinsics.checkNotNullExpressionValue(saveView, "saveView");
        ViewUtils.setTint(saveView, colorRes);
        saveView.setImageResource(iconRes);


        Boolean isFeatured = merchant.isFeatured;
        // A null isFeatured hides the promoted label, just as false does.
        if (isFeatured == null) {
           
            Intrinsics.checkNotNullExpressionValue(promotedView, "promotedView");
            promotedView.setVisibility(8);
        } else {
            Intrinsics.checkNotNullExpressionValue(promotedView, "promotedView");
            promotedView.setVisibility(isFeatured.booleanValue() ? 0 : 8);
        }

        String totalLocations = merchant.totalLocations;
        // A null totalLocations hides the location icon. Any non-null string, even an empty one,
        // shows it. The text is set either way, so a recycled row keeps no other merchant's count.
        locationView.setText(totalLocations);
        if (totalLocations == null) {
            Intrinsics.checkNotNullExpressionValue(locationIconView, "locationIconView");
            locationIconView.setVisibility(8);
        } else {
            Intrinsics.checkNotNullExpressionValue(locationIconView, "locationIconView");
            locationIconView.setVisibility(0);
        }

        ImageView diningIcon = this.diningIcon;
        TextView diningLabel = this.diningLabel;
        int totalDiningOffers = merchant.totalDiningOffers;
        // A count of 3 shows the icon with the label "3", while 0 or a negative count hides both
        // with GONE and leaves the label's old text unseen; the four categories below follow the
        // same rule.
        if (totalDiningOffers > 0) {
            Intrinsics.checkNotNullExpressionValue(diningIcon, "diningIcon");
            diningIcon.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(diningLabel, "diningLabel");
            diningLabel.setVisibility(0);
            String countText = String.valueOf(totalDiningOffers);
            diningLabel.setText(countText);
        } else {
            Intrinsics.checkNotNullExpressionValue(diningIcon, "diningIcon");
            diningIcon.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(diningLabel, "diningLabel");
            diningLabel.setVisibility(8);
        }

        ImageView shoppingIcon = this.shoppingIcon;
        int totalShoppingOffers = merchant.totalShoppingOffers;
        TextView shoppingLabel = this.shoppingLabel;
        if (totalShoppingOffers > 0) {
            Intrinsics.checkNotNullExpressionValue(shoppingIcon, "shoppingIcon");
            shoppingIcon.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(shoppingLabel, "shoppingLabel");
            shoppingLabel.setVisibility(0);
            String countText = String.valueOf(totalShoppingOffers);
            shoppingLabel.setText(countText);
        } else {
            Intrinsics.checkNotNullExpressionValue(shoppingIcon, "shoppingIcon");
            shoppingIcon.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(shoppingLabel, "shoppingLabel");
            shoppingLabel.setVisibility(8);
        }

        ImageView activityIcon = this.activityIcon;
        int totalActivityOffers = merchant.totalActivityOffers;
        TextView activityLabel = this.activityLabel;
        if (totalActivityOffers > 0) {
            Intrinsics.checkNotNullExpressionValue(activityIcon, "activityIcon");
            activityIcon.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(activityLabel, "activityLabel");
            activityLabel.setVisibility(0);
            String countText = String.valueOf(totalActivityOffers);
            activityLabel.setText(countText);
        } else {
            Intrinsics.checkNotNullExpressionValue(activityIcon, "activityIcon");
            activityIcon.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(activityLabel, "activityLabel");
            activityLabel.setVisibility(8);
        }

        ImageView travelIcon = this.travelIcon;
        int totalTravelOffers = merchant.totalTravelOffers;
        TextView travelLabel = this.travelLabel;
        if (totalTravelOffers > 0) {
            Intrinsics.checkNotNullExpressionValue(travelIcon, "travelIcon");
            travelIcon.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(travelLabel, "travelLabel");
            travelLabel.setVisibility(0);
            String countText = String.valueOf(totalTravelOffers);
            travelLabel.setText(countText);
        } else {
            Intrinsics.checkNotNullExpressionValue(travelIcon, "travelIcon");
            travelIcon.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(travelLabel, "travelLabel");
            travelLabel.setVisibility(8);
        }

        ImageView servicesIcon = this.servicesIcon;
        int totalServicesOffers = merchant.totalServicesOffers;
        TextView servicesLabel = this.servicesLabel;
        if (totalServicesOffers > 0) {
            Intrinsics.checkNotNullExpressionValue(servicesIcon, "servicesIcon");
            servicesIcon.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(servicesLabel, "servicesLabel");
            servicesLabel.setVisibility(0);
            String countText = String.valueOf(totalServicesOffers);
            servicesLabel.setText(countText);
        } else {
            Intrinsics.checkNotNullExpressionValue(servicesIcon, "servicesIcon");
            servicesIcon.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(servicesLabel, "servicesLabel");
            servicesLabel.setVisibility(8);
        }

        // Listeners are rebuilt on every bind with the current merchant, so a click on a recycled
        // row acts on the merchant the row now shows; kind 0 handles the save icon and 1 handles
        // the whole row.
        OfferClickListener saveClickListener = new OfferClickListener(this, merchant, 0);
        saveIcon.setOnClickListener(saveClickListener);
        OfferClickListener itemClickListener = new OfferClickListener(this, merchant, 1);
        itemView.setOnClickListener(itemClickListener);

    }
}
