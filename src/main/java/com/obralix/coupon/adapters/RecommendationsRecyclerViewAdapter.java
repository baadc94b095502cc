/*
 * Shows an array of Recommendation objects as RecyclerView rows, and turns a tap on a row's View
 * Offer button into an offer detail screen. onBindViewHolder fills each row's merchant name,
 * location and short offer text, starts an asynchronous logo load and records the row index in the
 * holder. The click listener is attached once per holder and reads that index when tapped. It
 * sends a RecommendationTapped event to App Center and Leanplum, rebuilds Merchantresults and
 * Offers objects from the Recommendation, and passes them to OfferDetailActivity.
 */
package com.obralix.coupon.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obralix.coupon.R;
import com.obralix.coupon.activity.BaseActivity;
import com.obralix.coupon.activity.OfferDetailActivity;
import com.obralix.coupon.commons.EndecaKey;
import com.obralix.coupon.commons.Recommendation;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantaddress;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;
import com.obralix.coupon.util.DateUtil;
import com.obralix.coupon.util.ImageLoaderUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;

/**
 * {@link RecyclerView.Adapter} that can display a list of Recommendation items.
 */
public class RecommendationsRecyclerViewAdapter extends RecyclerView.Adapter<RecommendationsRecyclerViewAdapter.ViewHolder> {

    /**
     * Rows and clicks both index this array directly by position, so a null array fails in
     * getItemCount and a shorter replacement can leave a stored position out of range.
     */
    Recommendation[] mRecommendation;
    /**
     * Used both to start the detail activity and to read the previous screen name sent with the
     * tracking event.
     */
    private final BaseActivity baseActivity;

    public RecommendationsRecyclerViewAdapter(Recommendation[] items, BaseActivity activity) {
        mRecommendation = items;
        baseActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ctl_rv_recommended_offers_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.merchantName.setText(mRecommendation[position].getMerchantName());
        holder.merchantAddress.setText(mRecommendation[position].getMerchantLocation());
        holder.offerShortText.setText(mRecommendation[position].getOfferShortText());
        // Holders are recycled, so the index is rewritten on every bind; the listener set in the
        // constructor reads this field when tapped, so a tap opens the recommendation last bound
        // to this holder.
        holder.position = position;

        final DisplayImageOptions listItemImageOptions = ImageLoaderUtil.getMerchantListLogoDisplayImageOptions();

        /* For the Logo image */

        //This is to load the logo from the specified URL
        ImageLoaderUtil.getImageLoader().displayImage(mRecommendation[position].getLogoUrl(), holder.merchantLogo, listItemImageOptions, new SimpleImageLoadingListener() {
            // This listener does nothing on failure, leaving any fallback image to the display
            // options.
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the array length; an empty array shows no rows.
        return mRecommendation.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView merchantName;
        TextView merchantAddress;
        TextView offerShortText;
        ImageView merchantLogo;
        TextView viewOfferButton;
        public int position;

        public ViewHolder(View view) {
            super(view);

            merchantName = view.findViewById(R.id.merchantName);
            merchantAddress = view.findViewById(R.id.merchantAddress);
            offerShortText = view.findViewById(R.id.offerShortText);
            merchantLogo = view.findViewById(R.id.recommendationImageView);

            viewOfferButton = view.findViewById(R.id.viewOfferButton);
            // The lambda reads the holder's position field at click time, not the value present
            // when the holder was created, which is why onBindViewHolder must set it.
            viewOfferButton.setOnClickListener(v -> viewOfferButtonClick(position));
        }

        //When the "View Offer" button is clicked, open the offer detail screen
        private void viewOfferButtonClick(int position) {
            // position is the holder's bound index, e.g. the third row gives 2, which picks the
            // Recommendation here and is reported to Leanplum as RecPosition 3.
            Recommendation recommendation = mRecommendation[position];
            // The raw key string is wrapped so its location id can be sent with the tracking
            // event.
            EndecaKey endecaKey = new EndecaKey(recommendation.getEndecaKey());

            Analytics.trackEvent("RecommendationTapped");
            Leanplum.track("RecommendationTapped", LeanplumParams.of(
                    LeanplumParams.pair("PreviousScreen", baseActivity.getPreviousScreenName()),
                    LeanplumParams.pair("EndecaKey", endecaKey),
                    LeanplumParams.pair("LocationId", endecaKey.getLocationId()),
                    LeanplumParams.pair("OfferId", recommendation.getOfferId()),
                    LeanplumParams.pair("RecPosition", position + 1),
                    LeanplumParams.pair("ImpressionId", recommendation.getRecommendationId()),
                    LeanplumParams.pair("MerchantIndex", 4)
            ));

            // The merchant is built first because getOffers copies its address and phone onto the
            // offer.
            Merchantresults merchant = getMerchant(recommendation);
            Offers offers = getOffers(recommendation, merchant);

            ActivityParameters activityParameters = new ActivityParameters(
                    3, merchant, offers);
            // Both objects reach OfferDetailActivity through ActivityParameters.
            baseActivity.startActivity(OfferDetailActivity.class, activityParameters);
        }
    }

    /**
     * Builds a merchant from the recommendation's name, phone, logo URL and location; other fields
     * keep whatever a new Merchantresults holds.
     */
    private Merchantresults getMerchant(Recommendation recommendation) {
        Merchantresults merchantresults = new Merchantresults();

        merchantresults.setMerchantname(recommendation.getMerchantName());
        merchantresults.setMerchantphone(recommendation.getMerchantPhone());
        merchantresults.setLogopath(recommendation.getLogoUrl());
        // The same location string shown as the row's address text is turned into a
        // Merchantaddress by its from factory.
        merchantresults.setMerchantaddress(Merchantaddress.from(recommendation.getMerchantLocation()));

        return merchantresults;
    }

    /**
     * Fills an Offers object from the recommendation, taking address and phone from the merchant
     * passed in so the offer and merchant agree.
     */
    private Offers getOffers(Recommendation recommendation, Merchantresults merchantresults) {
        Offers offers = new Offers();

        // Arrays.asList yields fixed-size lists, so adding or removing elements later throws
        // UnsupportedOperationException.
        offers.setEditionids(Arrays.asList(recommendation.getEditionIds()));
        offers.setEndecakey(recommendation.getEndecaKey());
        offers.setId(recommendation.getOfferId());
        offers.setIsvalid(true); // hardcoded
        offers.setOfferaddress(merchantresults.getMerchantaddress());
        offers.setOfferphone(merchantresults.getMerchantphone());
        offers.setOffertextlong(recommendation.getOfferLongText());
        offers.setOffertextshort(recommendation.getOfferShortText());
        offers.setRedeemable(true); // hardcoded
        offers.setRedemptiontypes(Arrays.asList(recommendation.getRedemptionTypes()));
        offers.setValidqualifier(recommendation.getValidQualifier());
        offers.setValue(recommendation.getRecommendationValue());

        Date expiryDate;
        // An unparseable expiry date is logged and stored as null rather than failing the tap, so
        // the offer may reach the detail screen with no expiry date.
        try {
            expiryDate = DateUtil.parse(recommendation.getExpireDate());
        } catch (ParseException e) {
            Log.d("Parse error", "Could not parse the Recommendation Expiry Date");
            expiryDate = null;
        }

        offers.setExpiredate(expiryDate);

        return offers;
    }
}
