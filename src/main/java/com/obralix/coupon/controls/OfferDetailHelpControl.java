/*
 * Overlay help panel with a close button and a list of help topics for an offer, each topic being
 * a title and an HTML filename. After the view is inflated, the caller sets an open type and calls
 * initViewData, which builds a catalogue of six topics, picks a subset for that type and fills the
 * list adapter. Tapping a row starts OfferDetailHelpContentActivity with the topic and the static
 * previousScreen. It also records a "HelpButtonTapped" event in App Center Analytics and in
 * Leanplum with parts of the stored current offer's Endeca key, then hides the panel. The static
 * fields are shared by every instance.
 */
package com.obralix.coupon.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obralix.coupon.R;
import com.obralix.coupon.activity.BaseActivity;
import com.obralix.coupon.activity.OfferDetailHelpContentActivity;
import com.obralix.coupon.commons.EndecaKey;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.OfferHelp;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;
import com.obralix.coupon.util.LeanplumParams;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

public class OfferDetailHelpControl extends LinearLayout {

    /**
     * Looked up in initViewData, not in the constructor, so it is null until initViewData runs.
     */
    ListView selectorListView;

    /**
     * Backing list for the adapter; initViewData appends to it, so calling it twice shows every
     * topic twice.
     */
    private final List<OfferHelp> data = new ArrayList<>();
    private BaseActivity currentActivity;

    public static Merchantresults merchantDetails;
    public static Offers offer;

    /**
     * These two constants choose which subset of topics initViewData shows.
     */
    public static final int OPEN_TYPE_OFFER_DETAIL = 1;
    public static final int OPEN_TYPE_OFFER_DETAIL_MOBILE_USED = 2;

    /**
     * Shared by all instances and passed to every help content screen; if it is never set, null is
     * passed.
     */
    public static String previousScreen;

    /**
     * Defaults to the full offer-detail set unless setOpenType is called before initViewData.
     */
    private int openType = OPEN_TYPE_OFFER_DETAIL;

    public OfferDetailHelpControl(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.ctl_offer_detail_help, this);

        // In the layout editor preview the context is not a BaseActivity, so setup stops after
        // inflating and skips the cast and the close listener.
        if (this.isInEditMode()) {
            return;
        }

        // The host context must be a BaseActivity, or this cast throws ClassCastException.
        currentActivity = (BaseActivity) context;

        ImageView imageButtonClose = findViewById(R.id.imageButtonClose);
        // Closing only hides the panel with GONE; the list and its data stay in place.
        imageButtonClose.setOnClickListener(view -> OfferDetailHelpControl.this.setVisibility(GONE));

    }

    /**
     * Topic catalogue; the build methods pick entries by fixed index, so the insertion order in
     * initAllOfferHelps must not change.
     */
    private ArrayList<OfferHelp> allOfferHelps;

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    /**
     * The constructor never calls this, so the caller must; an openType other than the two
     * constants leaves the list empty.
     */
    public void initViewData() {

        selectorListView = findViewById(R.id.listview);

        OfferHelpListViewDataAdapter dataAdapter = new OfferHelpListViewDataAdapter(getContext());

        selectorListView.setAdapter(dataAdapter);

        initAllOfferHelps();

        if (openType == OPEN_TYPE_OFFER_DETAIL) {
            ArrayList<OfferHelp> lists = buildOfferDetailActivityHelps();
            data.addAll(lists);
        } else if (openType == OPEN_TYPE_OFFER_DETAIL_MOBILE_USED) {
            ArrayList<OfferHelp> lists = buildOfferDetailMobileUsedActivityHelps();
            data.addAll(lists);
        }
        dataAdapter.notifyDataSetChanged();

    }

    /**
     * Appends six topics on every call; the null check only creates the list once, so a second
     * call gives 12 entries, but indices 0–5 are still the same six topics.
     */
    private void initAllOfferHelps(){

        if (allOfferHelps == null)
            allOfferHelps = new ArrayList<>();


        OfferHelp offerHelp = new OfferHelp();
        offerHelp.setTitle("How do I use an offer?");
        offerHelp.setFilename("use-an-offer.html");
        allOfferHelps.add(offerHelp);

        offerHelp = new OfferHelp();
        offerHelp.setTitle("Why are the \"Use Now\" and/or \"Send Email Link to Print\" buttons grayed out?");
        offerHelp.setFilename("inactive-redemption-buttons.html");
        allOfferHelps.add(offerHelp);


        offerHelp = new OfferHelp();
        offerHelp.setTitle("Are there other offers from this merchant?");
        offerHelp.setFilename("other-merchant-offers.html");
        allOfferHelps.add(offerHelp);


        offerHelp = new OfferHelp();
        offerHelp.setTitle("This location is no longer in business. How do I report that?");
        offerHelp.setFilename("merchant-location-closed.html");
        allOfferHelps.add(offerHelp);

        offerHelp = new OfferHelp();
        offerHelp.setTitle("Instructions to merchant on how to accept offer");
        offerHelp.setFilename("merchant-offer-instructions.html");
        allOfferHelps.add(offerHelp);


        offerHelp = new OfferHelp();
        offerHelp.setTitle("This merchant did not accept the coupon?");
        offerHelp.setFilename("not-accept-an-offer.html");
        allOfferHelps.add(offerHelp);

    }

    /**
     * Returns four topics in the order 0, 4, 3, 5: it adds the merchant instructions and leaves
     * out the grayed-out buttons and other offers topics.
     */
    private ArrayList<OfferHelp> buildOfferDetailMobileUsedActivityHelps() {

        ArrayList<OfferHelp> offerHelps = new ArrayList<>();

        /*
            How do I use an offer
         */
        offerHelps.add(allOfferHelps.get(0));

        /*
            Instructions to merchant on how to accept offer
         */
        offerHelps.add(allOfferHelps.get(4));



        /*
            This location is no longer in business. How do I report that?
         */
        offerHelps.add(allOfferHelps.get(3));


        /*
            This merchant did not accept the coupon?
         */
        offerHelps.add(allOfferHelps.get(5));

        return offerHelps;
    }

    /**
     * Returns five topics, every catalogue entry except the merchant instructions at index 4.
     */
    private ArrayList<OfferHelp> buildOfferDetailActivityHelps() {

        ArrayList<OfferHelp> offerHelps = new ArrayList<>();

        /*
            How do I use an offer
         */
        offerHelps.add(allOfferHelps.get(0));

        /*
            Why are the "Use Now" and/or "Send Email Link to Print" buttons grayed out?
         */
        offerHelps.add(allOfferHelps.get(1));

        /*
            Are there other offers from this merchant?
         */
        offerHelps.add(allOfferHelps.get(2));

        /*
            This location is no longer in business. How do I report that?
         */
        offerHelps.add(allOfferHelps.get(3));


        /*
            This merchant did not accept the coupon?
         */
        offerHelps.add(allOfferHelps.get(5));

        return offerHelps;
    }

    /**
     * Holds a row's text view and the topic it currently shows; the click listener reads the topic
     * from here so a recycled row opens the topic now bound to it.
     */
    private static class ViewHolder {
        public TextView txtvText;
        public OfferHelp selectorItem;

    }

    private class OfferHelpListViewDataAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        public OfferHelpListViewDataAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * New rows are inflated and given their click listener once; recycled rows reuse both and
         * only get new text and a new topic.
         */
        @Override
        public synchronized View getView(int position, View convertView, ViewGroup parent) {

            OfferHelp item = data.get(position);

            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(inflater.getContext(), R.layout.ctl_lv_offer_help_item, null);
                holder = new ViewHolder();
                holder.txtvText = convertView.findViewById(R.id.txtvText);

                convertView.setOnClickListener(view -> {

                    // The topic is read from the tag when the row is clicked, not captured from
                    // item, because this view is later reused for other positions.
                    OfferHelp offerHelp=((ViewHolder) view.getTag()).selectorItem;

                    currentActivity.startActivity(OfferDetailHelpContentActivity.class, new ActivityParameters(offerHelp,previousScreen));

                    SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
                    sharedPreferencesConfig.getCurrentMerchant();
                    // The event data comes from the current offer stored in
                    // SharedPreferencesConfig, not from the static offer field, and that stored
                    // offer must be non-null to build the EndecaKey.
                    Offers offer = sharedPreferencesConfig.getCurrentOffer();
                    EndecaKey endecaKey = new EndecaKey(offer.getEndecakey());
                    Analytics.trackEvent("HelpButtonTapped");
                    // The Leanplum parameters are the host activity's previous screen name, the
                    // tapped title, and the Endeca key with its location id, offer id and
                    // redemption vehicle.
                    Leanplum.track("HelpButtonTapped",
                            LeanplumParams.of(
                                    LeanplumParams.pair("Screen", currentActivity.getPreviousScreenName()),
                                    LeanplumParams.pair("Selection", offerHelp.getTitle()),
                                    LeanplumParams.pair("EndecaKey", endecaKey),
                                    LeanplumParams.pair("LocationId", endecaKey.getLocationId()),
                                    LeanplumParams.pair("OfferId", endecaKey.getOfferId()),
                                    LeanplumParams.pair("RedemptionMethod", endecaKey.getRedemptionVehicle())));
                    // The panel is hidden after the content screen is started, so it is closed
                    // when the user comes back.
                    OfferDetailHelpControl.this.setVisibility(GONE);
                    OfferDetailHelpControl.this.setVisibility(GONE);

                });

                // The tag must be set here, since both the click listener and the recycled-row
                // branch read the holder from it.
                convertView.setTag(holder);


            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.txtvText.setText(item.getTitle());
            // The holder's topic is updated on every bind, which is what keeps clicks on recycled
            // rows pointing at the right topic.
            holder.selectorItem=item;

            return convertView;
        }

    }
}
