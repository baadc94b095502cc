/*
 * Shows a cruise travel panel whose merchant logos open merchant details and whose book-now image
 * opens a web page inside the app. Construction inflates the layout, fills a map from logo view id
 * to merchant name, and loads merchant results from a bundled JSON asset. A logo tap looks up the
 * result whose trimmed name equals the mapped name, then either opens its website, does nothing,
 * or starts the merchant detail screen. Taps on the panel's button root are passed to a listener
 * set through setOnClickListener.
 */
package com.obralix.coupon.controls.travelcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bestvike.linq.Linq;
import com.obralix.coupon.R;
import com.obralix.coupon.activity.BaseActivity;
import com.obralix.coupon.activity.MerchantDetailActivity;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;
import com.obralix.coupon.domain.datacontact.merchantresult.RootMerchantResult;
import com.obralix.coupon.ext.DefaultWebViewParameter;
import com.obralix.coupon.util.BrowserUtil;
import com.obralix.coupon.util.JsonUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.obralix.coupon.util.StringFormatUtil;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.HashMap;
import java.util.List;

public class TravelTabCruiseControl extends LinearLayout {

    /**
     * The context is cast before the try block, so it must be a BaseActivity or construction
     * throws.
     */
    private final BaseActivity currentActivity;
    /**
     * Each name must equal a merchant name in the asset exactly, case included, after that name is
     * trimmed.
     */
    private HashMap<Integer, String> merchantLogoIdNameMap;

    /**
     * Stays null if the asset cannot be read or parsed.
     */
    private RootMerchantResult rootMerchantResult;

    private OnClickListener onClickListener;

    public TravelTabCruiseControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentActivity = (BaseActivity)context;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ctl_travel_tab_cruise, this);

        // If any step throws, the exception is swallowed and the remaining steps are skipped, so
        // later handlers stay unwired.
        try {
            initMerchantJsonData();
            ((LinearLayout)findViewById(R.id.buttonRoot)).setOnClickListener(v -> {
                if (TravelTabCruiseControl.this.onClickListener != null)
                {
                    // The listener receives the panel itself rather than the tapped root view.
                    TravelTabCruiseControl.this.onClickListener.onClick(this);
                }
            });
            ((ImageView)findViewById(R.id.btnBookNow)).setOnClickListener(v -> {

                // The selection is recorded in both analytics services before the page opens.
                Analytics.trackEvent("TravelPlannerSelection");
                Leanplum.track("TravelPlannerSelection", LeanplumParams.of("Selection", "Cruise"));
                DefaultWebViewParameter defaultWebViewParameter = new DefaultWebViewParameter();
                defaultWebViewParameter.setUrl("https://cruises.example/?utm_medium=partner_site_partner_page&utm_source=entpartner_page&utm_campaign=20230105&utm_content=mobiletab");
                currentActivity.startDefaultWebViewActivity(defaultWebViewParameter);
            });

            // Every mapped id must exist in the inflated layout for its logo to get a click
            // handler.
            for (Integer logoId : merchantLogoIdNameMap.keySet()) {
                ImageView btnSign = findViewById(logoId);
                btnSign.setOnClickListener(this::onMerchantLogoClick);
            }
        }
        catch (Exception e){
            //ignored
        }
    }

    /**
     * An advertised entry with a blank merchant name opens its website in the browser. An entry
     * with no offers, null or empty, is ignored. Any other entry starts the merchant detail screen
     * with the result and the previous screen name.
     */
    private void onMerchantLogoClick(View view) {
        Merchantresults merchantResults = getMerchantResults(view.getId());
        if (merchantResults.getIsAdvertise() && StringFormatUtil.isBlank(merchantResults.getMerchantname())) {
            BrowserUtil.openUrl(currentActivity, merchantResults.getSetWebSite());
            return;
        }

        List<Offers> offers = merchantResults.getOffers();
        if (offers == null || offers.size() == 0) {
            return;
        }

        ActivityParameters parameters = new ActivityParameters(merchantResults, null,
                currentActivity.getPreviousScreenName());
        currentActivity.startActivity(MerchantDetailActivity.class, parameters);
    }

    /**
     * Returns the first click result whose trimmed name matches, or the library default, null for
     * a reference type, when none matches.
     */
    private Merchantresults getMerchantResults(int id) {
        String merchantName = merchantLogoIdNameMap.get(id);
        return Linq.of(rootMerchantResult.getClickResults()).where(m -> m.getMerchantname().trim().equals(merchantName)).firstOrDefault();
    }

    private void initMerchantJsonData() {
        merchantLogoIdNameMap = new HashMap<>();
        merchantLogoIdNameMap.put(R.id.img_carnival_cruises_logo, "Carnival");
        merchantLogoIdNameMap.put(R.id.img_celebrity_cruises_logo, "Celebrity Cruises");
        merchantLogoIdNameMap.put(R.id.img_oceania_logo, "Oceania Cruises");
        merchantLogoIdNameMap.put(R.id.img_disney_cruises_logo, "Disney Cruise Line");
        merchantLogoIdNameMap.put(R.id.img_holland_american_logo, "Holland America");
        merchantLogoIdNameMap.put(R.id.img_msc_cruises_logo, "MSC Cruises");
        merchantLogoIdNameMap.put(R.id.img_norwegian_logo, "Norwegian");
        merchantLogoIdNameMap.put(R.id.img_royal_caribbean_cruises_logo, "Royal Caribbean Cruises");

        try {
            // Reads the whole asset into one string and maps it onto a RootMerchantResult.
            String cruiseContent = StringFormatUtil.streamToString(currentActivity.getAssets().open("resource/travel_cruises_offers.json"));
            rootMerchantResult = JsonUtil.parseObject(cruiseContent, RootMerchantResult.class);
        }
        catch (Exception e) {
            //ignored exception
        }
    }

    /**
     * Stores the listener for forwarded root taps and also sets it on the panel, so a direct panel
     * tap reaches it too.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        super.setOnClickListener(onClickListener);
    }
}
