/*
 * Shows a map of merchants near the user's saved location, opened with a merchant search parameter
 * at index 0 of the activity parameters. Once the map is ready, loadData fetches results in pages
 * of 100 and adds one marker per merchant that has a geopoint. Each marker is kept in a map back
 * to its merchant, so tapping its info window can open that merchant's detail screen. The map is
 * ready only after initViewControls has requested it, and initViewData must have stored the search
 * parameter before loadData runs. A custom adapter fills one shared info-window view for whichever
 * marker is selected.
 */
package com.obralix.coupon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.controls.map.MapWrapperLayout;
import com.obralix.coupon.controls.map.OnInfoWindowElemTouchListener;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.config.LocationInfo;
import com.obralix.coupon.domain.datacontact.merchantparamter.MerchantsOffersParameter;
import com.obralix.coupon.domain.datacontact.merchantparamter.Searchlocation;
import com.obralix.coupon.domain.datacontact.merchantresult.Geopoint;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantaddress;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.exceptions.YourNetworkUnavailableException;
import com.obralix.coupon.service.MerchantService;
import com.obralix.coupon.util.LeanplumParams;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfferMapActivity extends BaseActivity implements OnMapReadyCallback {
    private GoogleMap mMap;
    private OnInfoWindowElemTouchListener infoButtonListener;
    private TextView infoTitle;
    private TextView infoSnippet;
    private ImageView infoButton;
    private ViewGroup infoWindow;
    private MapWrapperLayout mapWrapperLayout;
    private TextView txtvLoadingInfo;
    private MerchantsOffersParameter merchantsOffersParameter = null;
    /**
     * Set to true when the user leaves the screen; loadData checks it so paging and retries stop
     * starting new requests.
     */
    private boolean isFinished=false;
    /**
     * One-based page counter; loadData turns it into the record start index, and addMarkers moves
     * the camera only while it is 1.
     */
    private int currentPage = 1;

    private final List<Merchantresults> allMerchantResultsList = new ArrayList<>();
    /**
     * Links each marker to its merchant so the info-window click can find the merchant to open.
     */
    private final HashMap<Marker, Merchantresults> markerMerchantResultsHashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null);
    }

    /**
     * Converts density-independent pixels to whole pixels, rounding to the nearest value. For
     * example, 59 dp at density 2.0 gives 118.0 + 0.5 = 118.5, which truncates to 118.
     */
    public static int getPixelsFromDp(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();

        setHeaderControlLeftImageBtnVisible(View.INVISIBLE);
        setHeaderControlBackVisible(View.GONE);
        headerControl.setRightVisibility(View.GONE);
        headerControl.setBackVisibility(View.GONE);
        headerControl.setLeftImageBtnVisibility(View.VISIBLE);
        headerControl.setBtnLeftImage(ContextCompat.getDrawable(this, R.mipmap.left_back));
        // Both the left back button and the right "List" button just record the same analytics
        // event and close the map, which returns to the screen that opened it.
        headerControl.setOnLeftClickListener(v -> {
            Analytics.trackEvent("ListingViewTapped");
            Leanplum.track("ListingViewTapped",
                    LeanplumParams.of("PreviousScreen", OfferMapActivity.this.getPreviousScreenName()));
            isFinished=true;
            finish();
        });

        headerControl.setBtnRightNormalButtonVisibility(View.VISIBLE);
        headerControl.setBtnRightNormalButtonText("List");
        headerControl.setBtnRightNormalButtonBackground  (ContextCompat.getDrawable(this, R.drawable.btn_yelow_background));

        headerControl.setOnBtnRightNormalButtonClickListener(v -> {
            Analytics.trackEvent("ListingViewTapped");
            Leanplum.track("ListingViewTapped",
                    LeanplumParams.of("PreviousScreen", OfferMapActivity.this.getPreviousScreenName()));
            isFinished=true;
            finish();
        });


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            // onMapReady runs later, once the map is available; markers and data loading wait
            // until then.
            mapFragment.getMapAsync(this);
        }

        mapWrapperLayout = (MapWrapperLayout) findViewById(R.id.map_relative_layout);
        // The info-window layout is inflated once and reused for every marker, so getInfoContents
        // overwrites its text each time.
        infoWindow = (ViewGroup) View.inflate(this.getLayoutInflater().getContext(), R.layout.ctl_offer_map_marker_info, null);
        infoTitle = (TextView) infoWindow.findViewById(R.id.txtvTitle);
        infoSnippet = (TextView) infoWindow.findViewById(R.id.txtvSnippet);
        infoButton = (ImageView) infoWindow.findViewById(R.id.btnGoto);

        txtvLoadingInfo = (TextView) findViewById(R.id.txtvLoadingInfo);
        txtvLoadingInfo.setVisibility(View.GONE);

        infoButtonListener = new OnInfoWindowElemTouchListener(infoButton,
                ContextCompat.getDrawable(this, R.color.transparent),
                ContextCompat.getDrawable(this, R.color.transparent)) {
            @Override
            protected void onClickConfirmed(View v, Marker marker) {

            }
        };
        infoButton.setOnTouchListener(infoButtonListener);

        initFloatBuyNow();
    }


    private void openMerchantDetail(Marker marker) {
        Merchantresults merchantresults = markerMerchantResultsHashMap.get(marker);

        // Forces the detail screen to refresh its data instead of reusing cached results for this
        // search.
        merchantsOffersParameter.setShouldForceRefresh(true);
        startActivity(MerchantDetailActivity.class,
                new ActivityParameters(merchantresults, merchantsOffersParameter, getPreviousScreenName()));
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        // The caller must pass the search parameter as the first activity parameter; loadData
        // changes this same object for every page request.
        merchantsOffersParameter = (MerchantsOffersParameter) getParameters().at(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // The 59 dp value becomes a pixel offset passed to the wrapper layout along with the map.
        mapWrapperLayout.init(mMap, getPixelsFromDp(this, 59));

        this.mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        this.mMap.getUiSettings().setZoomControlsEnabled(true);
        this.mMap.getUiSettings().setCompassEnabled(true);
        this.mMap.getUiSettings().setRotateGesturesEnabled(true);
        this.mMap.getUiSettings().setScrollGesturesEnabled(true);
        this.mMap.getUiSettings().setTiltGesturesEnabled(true);
        this.mMap.getUiSettings().setZoomGesturesEnabled(true);
        this.mMap.setTrafficEnabled(true);
        this.mMap.setInfoWindowAdapter(new MyInfoWindowAdapter());
        // Data loading starts only here, because markers cannot be added before the map exists.
        loadData();
        this.mMap.animateCamera(CameraUpdateFactory.zoomTo(12));
    }

    private void loadData() {
        if(isFinished){
            return;
        }

        showMapLoading();
        // Paging, radius and location are written onto the shared parameter object, so
        // openMerchantDetail later passes on the last page's settings.
        final MerchantsOffersParameter merchantsOffersParameter = this.merchantsOffersParameter;

        final SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        merchantsOffersParameter.setSearchradius(sharedPreferencesConfig.getUserModel().getRadius());
        merchantsOffersParameter.setLimitperpage(100);
        // Start index for the page. For example, currentPage 3 gives (3 - 1) * 100 = 200, so
        // records 200 to 299 are requested.
        merchantsOffersParameter.setStartrecindex((currentPage - 1) * 100);
        merchantsOffersParameter.setIncludecategories(false);
        final Searchlocation searchlocation = new Searchlocation();

        // The search is centred on the user's saved location, not on the current map view.
        LocationInfo locationInfo = sharedPreferencesConfig.getUserModel().getLocationInfo();
        searchlocation.setLatitude(locationInfo.getLatitude());
        searchlocation.setLongitude(locationInfo.getLongitude());
        merchantsOffersParameter.setSearchlocation(searchlocation);
        merchantsOffersParameter.setIsNeedFeatureOffer(false);

        final MerchantService merchantService = new MerchantService();
        merchantService.setOnMapMerchantResultsListCompleteListener(result -> {
            hideMapLoading();

            // On failure the same page is requested again up to three times. retryTimes is never
            // reset, so those three retries are shared by all pages on this screen. After that the
            // network-unavailable alert is shown.
            if (!result.getResult()) {
                if (retryTimes < 3) {
                    retryTimes++;
                    loadData();
                } else {
                    YourNetworkUnavailableException yourNetworkUnavailableException = new YourNetworkUnavailableException();
                    showMessageUtil.showAlertMessage(yourNetworkUnavailableException.getErrorReasonText(), yourNetworkUnavailableException.getErrorReasonTitle());
                }
                return;
            }
            final List<Merchantresults> merchantresults = result.getMerchantresults();
            allMerchantResultsList.addAll(merchantresults);
            addMarkers(merchantresults);

            // Paging continues while the page was not empty and fewer results have been gathered
            // than the total count. For example, a total of 250 leads to requests at index 0, 100
            // and 200, then stops at 250. An empty page stops paging even if the total is higher.
            if (result.getMerchantresults().size() > 0) {
                if (result.getTotallocationcount() > allMerchantResultsList.size()) {
                    currentPage++;
                    loadData();
                }
            }
        });

        merchantService.getMapMerchantResultsListAsync(merchantsOffersParameter);
    }

    /**
     * Counts failed requests for the retry limit in loadData.
     */
    private int retryTimes = 0;

    private void showMapLoading() {
        txtvLoadingInfo.setText(R.string.loading);
        txtvLoadingInfo.setVisibility(View.VISIBLE);
    }

    private void hideMapLoading() {
        txtvLoadingInfo.setVisibility(View.GONE);
    }

    private void addMarkers(List<Merchantresults> pageMerchantResultsList) {
        // Holds the position of the first merchant on this page that has a geopoint; merchants
        // without one add nothing and do not set it.
        LatLng latLng = null;
        for (Merchantresults merchantresults : pageMerchantResultsList) {
            LatLng iterLatLng = addMarker(merchantresults);
            if (latLng == null) {
                latLng = iterLatLng;
            }
        }

        // Only the first page moves the camera; fall back to the user's location
        if (currentPage == 1) {
            if (latLng == null) {
                LocationInfo locationInfo = SharedPreferencesConfig.getInstance().getUserModel().getLocationInfo();
                latLng = new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude());
            }
        } else {
            return;
        }
        // On the first page the camera centres on the first merchant found, or on the user's saved
        // location if no merchant on that page has coordinates.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    private LatLng addMarker(Merchantresults merchantresults) {
        // Merchants without a geopoint get no marker and are left out of the marker lookup,
        // although loadData still counts them for paging.
        if (merchantresults.getGeopoint() == null) {
            return null;
        }
        final Geopoint geopoint = merchantresults.getGeopoint();
        LatLng latLng = new LatLng(geopoint.getLatitude(), geopoint.getLongitude());

        Merchantaddress merchantaddress = merchantresults.getMerchantaddress();
        // The marker snippet reads as "address city, state zipcode"; the address object must not
        // be null.
        String snippet = merchantaddress.getAddress() + " " + merchantaddress.getCity() + ", " + merchantaddress.getState() + " " + merchantaddress.getZipcode();

        Marker marker = mMap.addMarker(new MarkerOptions().position(latLng).title(merchantresults.getMerchantname()).snippet(snippet));
        markerMerchantResultsHashMap.put(marker, merchantresults);
        // Returning false keeps the map's default behaviour of showing the info window and
        // centring on the tapped marker. Both listeners are set again for every marker.
        mMap.setOnMarkerClickListener(marker1 -> false);
        mMap.setOnInfoWindowClickListener(this::openMerchantDetail);
        return latLng;
    }

    @Override
    protected void onHeaderControlRightButtonClick() {
        super.onHeaderControlRightButtonClick();

        // The right header button zooms the map to street level, zoom 17.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(17));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Marks the screen as finished so any loadData paging or retry still in progress returns
        // at once.
        isFinished=true;
        finish();
    }

    /**
     * Fills the marker info window contents.
     */
    class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
            // This means that getInfoContents will be called.
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Fills the one shared view with the selected marker's title and its address snippet.
            infoTitle.setText(marker.getTitle());
            infoSnippet.setText(marker.getSnippet());

            // Points the button's touch listener at this marker so a tap on the button applies to
            // it.
            infoButtonListener.setMarker(marker);

            // We must call this to set the current marker and infoWindow references
            // to the MapWrapperLayout
            mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);

            return infoWindow;
        }
    }

    @Override
    public String getActivityName() {
        return "View Merchants on Map";
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_map;
    }

    @Override
    protected boolean isNeedCheckUserMembership() {
        return true;
    }

    @Override
    protected boolean isShowDynamicProductFlavorsHeaderLogo() {
        return true;
    }
}
