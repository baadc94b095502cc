/*
 * Binds a Banner item into a constraint layout that holds a logo card, an image pager and a
 * counter text. bind re-anchors the logo with a ConstraintSet, loads the banner icon, and wraps
 * the banner images in a CarouselController whose adapterItems feed the shared ItemAdapter. It
 * registers that controller for page changes only when there is more than one image. The holder
 * itself is the CarouselListener handed to each controller, and registeredController carries the
 * one live registration from one bind to the next so that it can be removed.
 */
package app.ui.merchant;

import androidx.constraintlayout.widget.ConstraintSet;
import app.ui.decoration.CarouselController;
import app.ui.decoration.CarouselListener;
import callback.LoadCallback;
import app.ui.base.BaseViewHolder;

public final class BannerHolder extends BaseViewHolder implements CarouselListener {
    public final app.image.ImageLoaders imageLoader;
    public final app.adapter2.ItemAdapter bannerAdapter;
    public final androidx.constraintlayout.widget.ConstraintLayout bannerContainer;
    public final androidx.cardview.widget.CardView logoContainer;
    public final com.obralix.coupons.ui.common.view.MerchantLogoView merchantLogoView;
    public final androidx.viewpager2.widget.ViewPager2 bannerPager;
    public final android.widget.TextView bannerCounterView;
    public final android.widget.Space spaceView;
    /**
     * Controller currently registered on bannerPager, or null when the last bound banner had fewer
     * than two images.
     */
    private CarouselController registeredController;
    public BannerHolder(android.view.View itemView, app.image.ImageLoaders imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.bannerAdapter = new app.adapter2.ItemAdapter(this.context, imageLoader);
        this.bannerContainer = (androidx.constraintlayout.widget.ConstraintLayout)itemView;
        this.logoContainer = (androidx.cardview.widget.CardView)itemView.findViewById(2131362379);
        this.merchantLogoView = (com.obralix.coupons.ui.common.view.MerchantLogoView)itemView.findViewById(2131362379);
        this.bannerPager = (androidx.viewpager2.widget.ViewPager2)itemView.findViewById(2131362381);
        this.bannerCounterView = (android.widget.TextView)itemView.findViewById(2131362380);
        this.spaceView = (android.widget.Space)itemView.findViewById(2131362378);
    }

    @Override
    public void bind(Object item2) {
        final var item = (app.offers4.Banner)item2;
        var spaceView2 = this.spaceView;
        spaceView2.setVisibility(android.view.View.VISIBLE);
        var logoWidth = this.context.getResources().getDimensionPixelSize(2131165787);
        this.logoContainer.getLayoutParams().width = logoWidth;
        var constraints = new ConstraintSet();
        var bannerContainer = this.bannerContainer;
        constraints.clone(bannerContainer);
        final int BOTTOM = 4;
        // Clears the logo container's sides 7 and 3, then ties side 6 to the parent (id 0) and the
        // bottom to the space view
        var logoId = this.logoContainer.getId();
        constraints.clear(logoId, 7);
        constraints.clear(logoId, 3);
        final int START = 6;
        constraints.connect(logoId, START, 0, START, this.context.getResources().getDimensionPixelSize(2131165350));
        constraints.connect(logoId, BOTTOM, 2131362378, BOTTOM, this.context.getResources().getDimensionPixelSize(2131165345));
        // applyTo writes the cloned and edited constraints back onto the container, so the logo
        // ends up anchored by its start to the parent and by its bottom to the space view, with no
        // end or top constraint.
        constraints.applyTo(bannerContainer);
        bannerContainer.setConstraintSet(null);
        bannerContainer.requestLayout();
        var itemContext = this.itemView.getContext();
        var loadCallback = new LoadCallback(this, 5, item);
        // 60 is the default-argument mask for the parameters left out
        app.image.ImageLoaders.fetchBitmap(this.imageLoader, itemContext, item.icon, false, loadCallback, 60);
        var images = item.bannerImages;
        var bannerCounterView = this.bannerCounterView;
        if (images.isEmpty()) {
            bannerCounterView.setVisibility(android.view.View.GONE);
        } else {
            bannerCounterView.setVisibility(android.view.View.VISIBLE);
        }
        // bind can run again on the same holder, so the earlier controller is removed first;
        // otherwise both the old and the new controller would receive this pager's page changes.
        if (this.registeredController != null) {
            this.bannerPager.unregisterOnPageChangeCallback(this.registeredController);
            this.registeredController = null;
        }
        var carouselController = new CarouselController(images, this);
        this.bannerAdapter.updateItems(carouselController.adapterItems);
        var bannerPager = this.bannerPager;
        // With no images the pager is given a fixed height from a dimension resource. With exactly
        // one image no controller is registered and registeredController stays null.
        if (images.isEmpty()) {
            var layoutParams = bannerPager.getLayoutParams();
            var context1 = bannerPager.getContext();
            layoutParams.height = context1.getResources().getDimensionPixelSize(2131165348);
        } else if (images.size() > 1) {
            // Adds the controller to the pager's page change callback list
            bannerPager.registerOnPageChangeCallback(carouselController);
            this.registeredController = carouselController;
        }
        bannerPager.setAdapter(this.bannerAdapter);
        // Starts on adapter position 1 without a scroll animation.
        bannerPager.setCurrentItem(1, false);
        var bannerCount = images.size();
        var FIRST_POSITION = 1;
        // The counter string gets 1 and the image count as format arguments, so three images give
        // 1 and 3.
        var counterText = this.context.getString(2131951911, FIRST_POSITION, bannerCount);
        bannerCounterView.setText(counterText);
    }
}
