/*
 * Shows a hotel travel panel with a destination and date search, a button for all hotel brands,
 * and merchant logos. The constructor inflates the layout, builds the map from logo id to merchant
 * name, loads merchant results from a bundled JSON asset, and wires the handlers. Search opens a
 * hotel URL built from the three fields through BrowserUtil. The brands button opens an in-app web
 * page through visit. A logo tap resolves a merchant result that opens its website or its detail
 * screen. Root taps are passed to a listener set through setOnClickListener.
 */
package com.obralix.coupon.controls.travelcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bestvike.linq.Linq;
import com.obralix.coupon.R;
import com.obralix.coupon.activity.BaseActivity;
import com.obralix.coupon.activity.MerchantDetailActivity;
import com.obralix.coupon.controls.commoncontrols.TextboxDatePickerControl;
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

public class TravelTabHotelControl extends LinearLayout {

    private final BaseActivity currentActivity;
    private HashMap<Integer, String> merchantLogoIdNameMap;

    /**
     * Stays null if the asset cannot be read or parsed.
     */
    private RootMerchantResult rootMerchantResult;
    /**
     * These three fields are read only when search is tapped, so the URL carries their contents at
     * that moment.
     */
    private final EditText txtDestination;
    private final TextboxDatePickerControl txtCheckInDate;
    private final TextboxDatePickerControl txtCheckOutDate;

    private OnClickListener onClickListener;

    public TravelTabHotelControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentActivity = (BaseActivity)context;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ctl_travel_tab_hotel, this);

        // This call must run before the logo loop below, which iterates the map it creates.
        initMerchantJsonData();
        ((LinearLayout)findViewById(R.id.buttonRoot)).setOnClickListener(v -> {
            if (TravelTabHotelControl.this.onClickListener != null)
            {
                // The listener receives the panel itself rather than the tapped root view.
                TravelTabHotelControl.this.onClickListener.onClick(this);
            }
        });
        ((Button)findViewById(R.id.btnViewAllHotelBrands)).setOnClickListener((v -> visit("https://member.coupons.example/custom/save/now/jsp/content/pages/browseSubCategories.epi?gotoPageNum=1&category=1091/1086")));

        txtDestination = findViewById(R.id.txtDestination);
        txtCheckInDate = findViewById(R.id.txtCheckInDate);
        txtCheckOutDate = findViewById(R.id.txtCheckOutDate);
        Button btnSearch = findViewById(R.id.btnSearch);
        // The field texts are appended as they are. For example, a destination of Paris gives
        // city=Paris, followed by the CheckIn and CheckOut picker texts.
        btnSearch.setOnClickListener((v -> BrowserUtil.openUrl(currentActivity, "https://hotels.example?city=" + txtDestination.getText().toString() + "&CheckIn=" + txtCheckInDate.getText() + "&CheckOut=" + txtCheckOutDate.getText())));

        // Every mapped id must exist in the inflated layout, because the handler is set on the
        // view found for it.
        for (Integer logoId : merchantLogoIdNameMap.keySet()) {
            ImageView btnSign = findViewById(logoId);
            btnSign.setOnClickListener(this::onMerchantLogoClick);
        }
    }

    /**
     * Tags the selection as Hotel in both analytics services, then opens the URL in the app's
     * default web view activity rather than an external browser.
     */
    private void visit(String url) {
        Analytics.trackEvent("TravelPlannerSelection");
        Leanplum.track("TravelPlannerSelection", LeanplumParams.of("Selection", "Hotel"));
        DefaultWebViewParameter defaultWebViewParameter = new DefaultWebViewParameter();
        defaultWebViewParameter.setUrl(url);
        currentActivity.startDefaultWebViewActivity(defaultWebViewParameter);
    }

    /**
     * Follows the same three outcomes as the cruise panel: an advertised entry with a blank name
     * opens its website, an entry without offers is ignored, and any other entry starts the
     * merchant detail screen.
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
     * Returns the first click result whose trimmed name equals the mapped name, or the library
     * default, null, when none matches.
     */
    private Merchantresults getMerchantResults(int id) {
        String merchantName = merchantLogoIdNameMap.get(id);
        return Linq.of(rootMerchantResult.getClickResults()).where(m -> m.getMerchantname().trim().equals(merchantName)).firstOrDefault();
    }

    private void initMerchantJsonData() {
        merchantLogoIdNameMap = new HashMap<>();
        merchantLogoIdNameMap.put(R.id.img_baymont_inn_logo, "Baymont Inn & Suites");
        merchantLogoIdNameMap.put(R.id.img_booking_com_logo, "Booking.com");
        merchantLogoIdNameMap.put(R.id.img_crowne_plaza_logo, "Crowne Plaza");
        merchantLogoIdNameMap.put(R.id.img_red_roof_inn_logo_plus, "Red Roof Inn");
        merchantLogoIdNameMap.put(R.id.img_holidayinn_express_logo, "Holiday Inn");
        // The keys are view ids, so each logo view holds exactly one merchant name, and putting
        // the same id again would replace the earlier name.
        merchantLogoIdNameMap.put(R.id.img_hotel_group, "Intercontinental Hotel Group");
        merchantLogoIdNameMap.put(R.id.img_wyndham_hotel_logo, "Wyndham Hotels");
        merchantLogoIdNameMap.put(R.id.img_choice_hotels_logo_group, "Choice Hotels");

        try {
            // Reads the whole asset into one string and maps it onto a RootMerchantResult. Any
            // failure is swallowed, and the result then stays null.
            String hotelOffersContent = StringFormatUtil.streamToString(currentActivity.getAssets().open("resource/travel_hotel_offers.json"));
            rootMerchantResult = JsonUtil.parseObject(hotelOffersContent, RootMerchantResult.class);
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
