/*
 * Lists the merchants the user has saved, read from the user model in SharedPreferencesConfig, and
 * shows them in a ListView. initViewControls creates the adapter and the tap listeners.
 * refreshMySavedOffer, called from initViewData and through IRefreshMySavedOffer, uses that
 * adapter, so it must run after initViewControls. A tap opens the merchant's detail screen, or its
 * web site for an advertisement with no merchant name. A long press offers deleting the merchant
 * through SavedOfferConfig or the same detail view. Rows use one of two layouts, and loaded logo
 * bitmaps are kept by URL in a map shared by every row.
 */
package com.obralix.coupon.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.config.SavedOfferConfig;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.config.LocationInfo;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantaddress;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;
import com.obralix.coupon.interfaces.IRefreshMySavedOffer;
import com.obralix.coupon.util.BrowserUtil;
import com.obralix.coupon.util.ImageLoaderUtil;
import com.obralix.coupon.util.LocationUtil;
import com.obralix.coupon.util.StringFormatUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MySavedOffersActivity extends BaseActivity implements IRefreshMySavedOffer {

    /**
     * Rows shown by the adapter. refreshMySavedOffer refills this same instance, and positions
     * from the list listeners and the command dialog index into it.
     */
    private final List<Merchantresults> data = new ArrayList<>();
    /**
     * Keyed by the fixed and trimmed logo URL. The value is the loaded bitmap, or null once
     * loading failed. An absent key means the logo was never requested, while a null value means
     * it failed, and getView handles these two cases differently.
     */
    private final HashMap<String, Bitmap> urlIndexHashMap = new HashMap<>();
    /**
     * Position matters: index 0 deletes and index 1 views detail, matching the switch in
     * showItemCommands.
     */
    private final String[] itemCommands = {"Delete Merchant", "View Detail"};
    SharedPreferencesConfig sharedPreferencesConfig;
    private MerchantResultListViewDataAdapter merchantresultListViewDataAdapter;
    private ImageLoader imageLoader = null;
    private DisplayImageOptions merchantLogoOptions = null;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_saved_offers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();
        headerControl.setTitle("Saved Offers");
        headerControl.setImageTitleVisibility(View.GONE);
        headerControl.setTitleVisibility(View.VISIBLE);

        setHeaderControlLeftImageBtnVisible(View.VISIBLE);
        setHeaderControlBackVisible(View.GONE);
        // The right header button shows a check mark; onHeaderControlRightButtonClick finishes the
        // screen.
        headerControl.setBtnRightImage(ContextCompat.getDrawable(this, R.mipmap.check_right_blue));


        // Must run before the adapter exists, because getView calls imageLoader.displayImage with
        // merchantLogoOptions.
        initImageLoader();

        ListView listView = (ListView) findViewById(R.id.listview);
        merchantresultListViewDataAdapter = new MerchantResultListViewDataAdapter(this);
        listView.setAdapter(merchantresultListViewDataAdapter);

        // Returning true consumes the long press, so the item click listener does not also open
        // the details.
        listView.setOnItemLongClickListener((adapterView, view, position, id) -> {

            showItemCommands(position);
            return true;
        });

        listView.setOnItemClickListener((adapterView, view, i, l) -> viewDetails(i));
    }

    /**
     * An advertisement with a blank merchant name opens its web site. Any other merchant opens
     * MerchantDetailActivity, but only if it has at least one offer.
     */
    private void viewDetails(int i) {
        Merchantresults merchantresults = data.get(i);
        // an advertisement without a merchant name links to its web site
        if (merchantresults.getIsAdvertise() &&
                StringFormatUtil.isBlank(
                        merchantresults.getMerchantname())) {
            BrowserUtil.openUrl(this, merchantresults.getSetWebSite());
        } else {
            List<Offers> offers = merchantresults.getOffers();
            // A non-advertisement with a null or empty offer list does nothing on tap.
            if (offers == null || offers.size() == 0) {
                return;
            }

            startActivity(
                    MerchantDetailActivity.class,
                    new ActivityParameters(merchantresults, null,
                            getPreviousScreenName()));
        }
    }

    private void initImageLoader() {
        imageLoader = ImageLoaderUtil.getImageLoader();
        merchantLogoOptions = ImageLoaderUtil.getMerchantListLogoDisplayImageOptions();
    }

    private void showItemCommands(final int position) {
        new AlertDialog.Builder(this)
                .setTitle("Select a Command")
                .setItems(itemCommands, (dialog, which) ->
                {
                    switch (which) {
                        case 0:
                            // After deleting, the list is reloaded from the stored user model,
                            // which drops the row. The position was captured when the dialog
                            // opened.
                            SavedOfferConfig.deleteMerchant(data.get(position));
                            refreshMySavedOffer();
                            break;
                        case 1:
                            viewDetails(position);
                            break;
                    }
                })
                .show();
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        refreshMySavedOffer();
    }

    @Override
    public void refreshMySavedOffer() {

        // Clearing and refilling the existing list keeps the instance the adapter reads, so
        // notifyDataSetChanged is enough to redraw.
        sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        List<Merchantresults> merchantresultsList = sharedPreferencesConfig.getUserModel().getSavedOfferMerchantList();
        data.clear();
        data.addAll(merchantresultsList);
        merchantresultListViewDataAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onHeaderControlRightButtonClick() {
        super.onHeaderControlRightButtonClick();
        finish();
    }

    @Override
    public String getActivityName() {
        return "Menu - Saved Offers";
    }

    /**
     * Reads the outer activity's data list and logo map directly instead of holding its own copy.
     */
    private class MerchantResultListViewDataAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        public MerchantResultListViewDataAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        public Object getItem(int i) {
            return data.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        public void setFakeBoldText(TextView tv) {
            tv.getPaint().setFakeBoldText(true);
        }

        /**
         * A fresh row is inflated on every call and the incoming view is not reused. The layout
         * depends on whether the item is an advertisement.
         */
        public synchronized View getView(int i, View view, ViewGroup viewGroup) {

            Merchantresults merchantresults = data.get(i);

            if (merchantresults.getIsAdvertise()) {
                view = inflater.inflate(R.layout.ctl_lv_featured_merchant_item, viewGroup, false);
            } else {
                view = inflater.inflate(R.layout.ctl_lv_merchant_item, viewGroup, false);
            }

            ViewHolder holder = new ViewHolder();
            view.setTag(holder);

            holder.txtMerchantName = (TextView) view.findViewById(R.id.txtMerchantName);
            setFakeBoldText(holder.txtMerchantName);
            holder.txtSummary = (TextView) view.findViewById(R.id.txtSummary);
            holder.txtOfferCount = (TextView) view.findViewById(R.id.txtOfferCount);
            setFakeBoldText(holder.txtOfferCount);
            holder.imageViewMerchantLogo = (ImageView) view.findViewById(R.id.imageViewMerchantLogo);

            holder.merchantresults = merchantresults;

            // The key is trimmed here and the listener trims imageUri, so keys written on load
            // match the keys looked up here.
            String uri = StringFormatUtil.fixUrl(merchantresults.getLogopath()).trim();
            // Cached bitmap: shown directly. Cached null after a failed load: the default logo is
            // shown and no new request is made. Not cached: the default logo is shown and a load
            // starts.
            if (urlIndexHashMap.containsKey(uri)) {
                if (urlIndexHashMap.get(uri) != null) {
                    holder.imageViewMerchantLogo.setImageBitmap(urlIndexHashMap.get(uri));
                } else {
                    holder.imageViewMerchantLogo.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.merchant_default_logo));
                }
            } else {
                holder.imageViewMerchantLogo.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.merchant_default_logo));

                // The loader draws into the ImageView when the load completes. Both outcomes are
                // recorded in the map, so later calls for the same URL take the cached branch.
                imageLoader.displayImage(uri, holder.imageViewMerchantLogo,
                        merchantLogoOptions, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                urlIndexHashMap.put(imageUri.trim(), null);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                urlIndexHashMap.put(imageUri.trim(), loadedImage);
                            }

                        });
            }

            holder.txtMerchantName.setText(merchantresults.getMerchantname());
            // With a geopoint, the summary shows address, city and the distance from the user's
            // stored location, formatted to two decimals in US locale. For example, a distance of
            // 3.456 shows as "(3.46 mi)".
            if (merchantresults.getGeopoint() != null) {
                Merchantaddress merchantaddress = merchantresults.getMerchantaddress();

                LocationInfo locationInfo = SharedPreferencesConfig.getInstance().getUserModel().getLocationInfo();

                String text = merchantaddress.getAddress() + " , " + merchantaddress.getCity() + " (" + String.format(Locale.US, "%.2f", LocationUtil.getDistanceInMiles(locationInfo, merchantresults.getGeopoint())) + " mi)";
                holder.txtSummary.setText(text);

                // For an advertisement, the count field shows the first offer's long text, or is
                // hidden when there are no offers.
                if (merchantresults.getIsAdvertise()) {
                    if (merchantresults.getOffers() != null && merchantresults.getOffers().size() > 0) {
                        holder.txtOfferCount.setText(merchantresults.getOffers().get(0).getOffertextlong());
                    } else {
                        holder.txtOfferCount.setVisibility(View.GONE);
                    }
                } else if (merchantresults.getOffers() != null) {
                    // Plural only above one: 1 gives "1 Offer", 3 gives "3 Offers", and an empty
                    // list gives "0 Offer".
                    holder.txtOfferCount.setText(merchantresults.getOffers().size() + " Offer" + (merchantresults.getOffers().size() > 1 ? "s" : ""));
                } else {
                    holder.txtOfferCount.setText("0 Offer");
                }
            } else {
                // With no geopoint, the merchant id "movies_promo" hides both the summary and the
                // count.
                if (merchantresults.getMerchantid() != null && merchantresults.getMerchantid().equals("movies_promo")) {
                    holder.txtSummary.setVisibility(View.GONE);
                    holder.txtOfferCount.setVisibility(View.GONE);
                } else if (merchantresults.getIsAdvertise()) {
                    holder.txtOfferCount.setVisibility(View.GONE);
                    if (StringFormatUtil.isNotBlank(merchantresults.getMerchantname())) {
                        if (merchantresults
                                .getOffers() != null
                                && merchantresults.getOffers().size() > 0) {
                            holder.txtSummary.setText(merchantresults
                                    .getOffers().get(0).getOffertextshort());
                        } else {
                            holder.txtSummary.setVisibility(View.GONE);
                        }
                    } else {
                        holder.txtMerchantName.setVisibility(View.GONE);
                        if (merchantresults
                                .getOffers() != null
                                && merchantresults.getOffers().size() > 0) {
                            holder.txtSummary.setText(merchantresults
                                    .getOffers().get(0).getOffertextshort());

                        } else {
                            holder.txtSummary.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A regular merchant without a geopoint shows the first offer's short text, or
                    // an empty summary, followed by the same pluralized count as above.
                    if (merchantresults.getOffers() != null
                            && merchantresults.getOffers().size() > 0) {
                        holder.txtSummary.setText(merchantresults.getOffers()
                                .get(0).getOffertextshort());

                    } else {
                        holder.txtSummary.setText("");
                    }
                    if (merchantresults.getOffers() != null) {
                        holder.txtOfferCount.setText(merchantresults.getOffers().size() + " Offer" + (merchantresults.getOffers().size() > 1 ? "s" : ""));
                    } else {
                        holder.txtOfferCount.setText("0 Offer");
                    }
                }
            }

            return view;
        }
    }

    /**
     * Set as the row's tag. Because rows are inflated fresh on every call, it only groups the
     * looked-up views.
     */
    private static class ViewHolder {
        public Merchantresults merchantresults;
        public TextView txtMerchantName;
        public TextView txtSummary;
        public TextView txtOfferCount;
        public ImageView imageViewMerchantLogo;
    }

    @Override
    protected boolean hasLeftSlidingMenu() {
        return true;
    }

    @Override
    protected boolean isNeedCheckUserMembership() {
        return true;
    }
}
