/*
 * Binds one Location2 into a merchant location row: a static map image, the address, the distance,
 * an optional telephone number, a directions control and a location switcher. Each bind creates
 * fresh ItemClickListeners that hold this holder and the current item. Map and directions clicks
 * reach actionCallback, and the switcher click reaches itemCallback to choose among the merchant's
 * locations.
 */
package app.ui.merchant;

import app.offers4.Location2;

public final class MerchantHolder extends app.ui.base.BaseViewHolder {
    public final app.image.ImageLoaders imageLoader;
    /**
     * May be null, in which case the location switcher click does nothing.
     */
    public final LocationSelector itemCallback;
    /**
     * May be null, in which case map and directions clicks are ignored.
     */
    public final OfferActionListener actionCallback;
    public final android.widget.ImageView mapView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView telephoneView;
    public final android.widget.TextView subtitleView;
    public final android.view.View directionsTouchView;
    public final androidx.constraintlayout.widget.Group locationGroup;
    public final android.view.View locationTouchView;
    public final android.widget.TextView locationView;
    public MerchantHolder(android.view.View itemView, app.image.ImageLoaders imageLoader, LocationSelector itemCallback, OfferActionListener actionCallback) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.itemCallback = itemCallback;
        this.actionCallback = actionCallback;
        this.mapView = (android.widget.ImageView)itemView.findViewById(2131362423);
        this.nameView = (android.widget.TextView)itemView.findViewById(2131362396);
        this.telephoneView = (android.widget.TextView)itemView.findViewById(2131362426);
        this.subtitleView = (android.widget.TextView)itemView.findViewById(2131362403);
        this.directionsTouchView = itemView.findViewById(2131362402);
        this.locationGroup = (androidx.constraintlayout.widget.Group)itemView.findViewById(2131362431);
        this.locationTouchView = itemView.findViewById(2131362422);
        this.locationView = (android.widget.TextView)itemView.findViewById(2131362421);
    }

    @Override
    public void bind(Object item2) {
        var item = (Location2)item2;
        var colour = androidx.core.content.ContextCompat.getColor(this.context, 2131100377);
        this.itemView.setBackgroundColor(colour);
        var mapView2 = this.mapView;
        var url = item.mapUri;
        // With no map URI the map view is hidden and gets no new listener. Otherwise it loads with
        // both flags true, and a click reports the coordinates as an item click.
        if (url == null) {
            mapView2.setVisibility(android.view.View.GONE);
        } else {
            mapView2.setVisibility(android.view.View.VISIBLE);
            app.image.ImageLoaders.loadWithSpinner(mapView2, url, true, true);
            mapView2.setOnClickListener(new ItemClickListener(item, this, 0));
        }
        this.nameView.setText(item.address);
        this.subtitleView.setText(item.distanceFromUser);
        var telephoneView2 = this.telephoneView;
        var telephoneNumber = item.telephoneNumber;
        // A null telephone number hides the view instead of showing empty text.
        if (telephoneNumber == null) {
            telephoneView2.setVisibility(android.view.View.GONE);
        } else {
            telephoneView2.setVisibility(android.view.View.VISIBLE);
            telephoneView2.setText(telephoneNumber);
        }
        var directionsTouchView = this.directionsTouchView;
        // Directions show only when there are coordinates, though the listener is attached either
        // way; with null coordinates a click there does nothing.
        directionsTouchView.setVisibility((item.coordinates == null) ? android.view.View.GONE : android.view.View.VISIBLE);
        directionsTouchView.setOnClickListener(new ItemClickListener(item, this, 1));
        var locationGroup = this.locationGroup;
        // The switcher appears only for merchants with at least two locations. A totalLocations of
        // 0 or 1 hides the group, while 3 shows the select text and a click that opens the
        // location selector.
        if (item.totalLocations < 2) {
            locationGroup.setVisibility(android.view.View.GONE);
        } else {
            locationGroup.setVisibility(android.view.View.VISIBLE);
            var locationSelectText = item.locationSelectText;
            this.locationView.setText(locationSelectText);
            var locationClickListener = new ItemClickListener(this, item);
            this.locationTouchView.setOnClickListener(locationClickListener);
        }
    }
}
