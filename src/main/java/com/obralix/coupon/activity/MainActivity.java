/*
 * Runs the main screen: seven category fragments sit in a pager that cannot be swiped, and tabs
 * change only through the category button group, the Home sub-menu buttons or startup parameters.
 * Start-up runs in this order: onCreate starts AppCenter, and initViewControls sizes the button
 * group. It then handles startup parameters or a missing location, and otherwise asks for
 * notification permission or shows the savings dialog. initViewData then builds the pager and
 * wires location, analytics, redemption data and Branch. The first category tap that shows a
 * progress dialog is held back behind a GPS request, and the location-complete listener replays
 * it. Shared state lives in the SharedPreferencesConfig singleton and its temporary config model.
 */
package com.obralix.coupon.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obralix.coupon.R;
import com.obralix.coupon.apprater.EnjoyUsingAppDialog;
import com.obralix.coupon.commons.BranchSharingManager;
import com.obralix.coupon.commons.DefaultHandler;
import com.obralix.coupon.commons.EndecaKey;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.config.StartupParams;
import com.obralix.coupon.controls.BaseMerchantListFragment;
import com.obralix.coupon.controls.FirstCategoryButtonGroupControl;
import com.obralix.coupon.controls.FirstCategoryDiningFragment;
import com.obralix.coupon.controls.FirstCategoryEventsFragment;
import com.obralix.coupon.controls.FirstCategoryHomeFragment;
import com.obralix.coupon.controls.FirstCategoryOnlineFragment;
import com.obralix.coupon.controls.FirstCategorySearchFragment;
import com.obralix.coupon.controls.FirstCategoryShoppingFragment;
import com.obralix.coupon.controls.FirstCategoryTravelFragment;
import com.obralix.coupon.controls.MainMerchantListControl;
import com.obralix.coupon.controls.NoScrollViewPager;
import com.obralix.coupon.controls.StartSavingsDialog;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.RequestLocationResult;
import com.obralix.coupon.domain.config.LocationInfo;
import com.obralix.coupon.domain.config.UserModel;
import com.obralix.coupon.domain.datacontact.EditionResult;
import com.obralix.coupon.domain.datacontact.location.LocationParameter;
import com.obralix.coupon.domain.datacontact.merchantparamter.Category;
import com.obralix.coupon.domain.datacontact.merchantparamter.MerchantsDetailsParameter;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;
import com.obralix.coupon.domain.datacontact.redemption.RedemptionsParameter;
import com.obralix.coupon.interfaces.IRefreshMerchant;
import com.obralix.coupon.interfaces.IRefreshRedeemable;
import com.obralix.coupon.productflavors.ProductFlavorsSupport;
import com.obralix.coupon.service.AccountService;
import com.obralix.coupon.service.MerchantService;
import com.obralix.coupon.service.OfferRedemptionService;
import com.obralix.coupon.systemservice.DebugWindowService;
import com.obralix.coupon.util.AppUtil;
import com.obralix.coupon.util.ConfigUtil;
import com.obralix.coupon.util.DateUtil;
import com.obralix.coupon.util.FirebaseAnalyticsConst;
import com.obralix.coupon.util.FirebaseAnalyticsUtil;
import com.obralix.coupon.util.FusedLocationApiUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.obralix.coupon.util.LogUtil;
import com.obralix.coupon.util.StringFormatUtil;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.codechimp.apprater.AppRater;
import org.codechimp.apprater.OnCustomRateAlertDialogListener;

public class MainActivity extends BaseActivity implements IRefreshRedeemable {
    /**
     * Zero-size UNSPECIFIED specs let measure() give the button group its natural, unconstrained
     * width, which adjustFirstCategoryButtonGroupControlLayout then widens.
     */
    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    private FirstCategoryButtonGroupControl firstCategoryButtonGroupControl;
    /**
     * setNoScroll(true) is applied in initViewPagerMainData, so pages change only through setTab
     * and never by swiping.
     */
    private NoScrollViewPager viewPagerMain;
    /**
     * List position is the tab index used by setTab, getSelectionName,
     * onHeaderControlRightButtonClick and the search-keyboard check in changeCategory (4 Travel, 5
     * Online, 6 Search), so reordering it breaks all of them; it is filled in
     * initViewPagerMainData.
     */
    private List<Fragment> mFragments;
    /**
     * Created in initUpdateLocation and released in onDestroy; changeCategory uses it to fetch a
     * fix before the first deferred category tap.
     */
    private FusedLocationApiUtil requestLocationUtilClickCategory;
    /**
     * Stays true until the first tap on a category that shows a progress dialog; that tap starts a
     * location request instead of switching tabs.
     */
    private boolean isFirstClickCategory = true;
    /**
     * Holds the view of the deferred first tap so the location-complete listener can pass it back
     * through onCategoryClick.
     */
    private View currentFirstClickCategoryView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BranchSharingManager.Companion.setContext(this);

        // Starts Analytics as well as Crashes, which Analytics.trackEvent in
        // onHeaderControlRightButtonClick depends on.
        AppCenter.start(getApplication(), ConfigUtil.getConfigInfo().getAppCenterAppId(), Analytics.class, Crashes.class);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so AppRater.app_launched is counted each time the activity
        // becomes visible, not only on creation.
        initAppRater();
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();

        setHeaderControlLeftImageBtnVisible(View.VISIBLE);
        setHeaderControlBackVisible(View.GONE);
        showShareIcon();

        firstCategoryButtonGroupControl = (FirstCategoryButtonGroupControl) findViewById(R.id.btnFirstCategoryGroup);
        viewPagerMain = (NoScrollViewPager) findViewById(R.id.viewPagerMain);

        // Needs firstCategoryButtonGroupControl already looked up, so this call has to stay after
        // the findViewById lines above.
        adjustFirstCategoryButtonGroupControlLayout();

        // A startup Endeca key, search or category ends set-up here, so neither the location check
        // nor the notification prompt or savings dialog runs.
        if (willNavigateBasedOnStartupUrl()) return;

        boolean ifLocationSet = AppUtil.checkLocationInfoValid();
        // With no valid stored location the user is sent to pick one first, and the notification
        // prompt and savings dialog are skipped for this pass.
        if (!ifLocationSet) {
            startActivity(MyLocationActivity.class);
            return;
        }

        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        boolean ifAskedForNotifications = sharedPreferencesConfig.getAskedForNotifications();
        UserModel userModel = sharedPreferencesConfig.getUserModel();

        // Asks only on Android 13 and later, only while the permission is not granted and has
        // never been asked, and only for login account types other than 2. When the prompt is
        // shown, the savings dialog is not shown in the same pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED &&
                !ifAskedForNotifications && userModel.getLoginAccountType() != 2
        ) {
            try {
                // Records the asked flag whether permission was granted or denied, so the system
                // prompt is requested at most once through this path.
                ActivityResultCallback<Boolean> callback = isGranted -> {
                    String grantedResult = isGranted ? "granted" : "denied";
                    LogUtil.d("NotificationPermission:" + grantedResult);
                    showMessageUtil.showToastMessage("Notification permission " + grantedResult);
                    sharedPreferencesConfig.setAskedForNotifications(true);
                };

                // The launcher is registered and launched straight away; any exception from either
                // step lands in the catch, which also sets the asked flag so the request is not
                // retried on later launches.
                ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(),
                        callback
                );

                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } catch (Exception e) {
                LogUtil.e(e);
                sharedPreferencesConfig.setAskedForNotifications(true);
            }
        } else {
            startSavingsDialog();
        }
    }

    /**
     * Returns true for an Endeca key, which also starts the offer lookup, or for a search or
     * category. It returns false when there are no startup parameters or none of these is set.
     * Nothing is cleared here: navigateToStartupFragment reads the same parameters later.
     */
    private boolean willNavigateBasedOnStartupUrl() {
        StartupParams startupParams = SharedPreferencesConfig.getTempConfigModel().getStartupParams();
        if (startupParams == null) return false;

        EndecaKey endecaKey = startupParams.getEndecaKey();
        if (endecaKey != null) {
            navigateToMerchantOfferViaEndecaKey(endecaKey);
            return true;
        } else if (startupParams.getSearch() != null || startupParams.getCategory() != null) {
            // the startup dialog is skipped when the app opens on search or a category
            return true;
        }
        return false;
    }

    /**
     * Looks up merchant details for the key using the user's edition ids and token. When the
     * lookup returns, it opens OfferDetailActivity with the first merchant's first offer. It stops
     * quietly on a failed result, an empty merchant list or a merchant without offers.
     */
    private void navigateToMerchantOfferViaEndecaKey(EndecaKey endecaKey) {
        showProgressDialog();

        MerchantService merchantService = new MerchantService();
        UserModel userModel = SharedPreferencesConfig.getInstance().getUserModel();
        MerchantsDetailsParameter merchantsDetailsParameter = new MerchantsDetailsParameter();
        merchantsDetailsParameter.setEditionids(userModel.getEditionIDs());
        merchantsDetailsParameter.setTheToken(userModel.getToken());
        merchantsDetailsParameter.setEndecaKeys(endecaKey.toString());
        merchantService.setOnGetMerchantsDetailsCompleteListener((result) -> {
            // Clears the startup parameters and hides the progress dialog before any result check,
            // so a failed or empty lookup is not retried and does not leave the dialog showing.
            SharedPreferencesConfig.getTempConfigModel().clearStartupParams();
            hideProgressDialog();

            if (!result.getResult() || result.getMerchantresults().size() == 0) return;

            Merchantresults merchant = result.getMerchantresults().get(0);
            // A null or empty offer list yields null, which ends the navigation below.
            Offers offer = merchant.getOffers() != null && merchant.getOffers().size() > 0 ? merchant.getOffers().get(0) : null;

            if (offer == null) return;

            ActivityParameters activityParameters = new ActivityParameters(
                    3,
                    merchant,
                    offer
            );

            startActivity(OfferDetailActivity.class, activityParameters);
        });
        merchantService.getMerchantsDetailsAsync(merchantsDetailsParameter);
    }

    private void initAppRater() {
        // Custom mode means the library calls back onRateNow instead of showing its own dialog;
        // app_launched is called last so this listener is already in place.
        AppRater.setIsCustomAppRater(true);
        AppRater.setPackageName(ProductFlavorsSupport.getApplicationId());
        AppRater.setOnCustomRateAlertDialogListener(new OnCustomRateAlertDialogListener() {
            @Override
            public void onRateNow() {
                rateNow();
            }

            private void rateNow() {
                DefaultHandler mHandler = new DefaultHandler();

                // The cancel count is read when the 1000 ms delay fires, not when it is scheduled,
                // so a cancel recorded in between is respected.
                mHandler.postDelayed(() -> {
                    EnjoyUsingAppDialog rateDialog = new EnjoyUsingAppDialog(MainActivity.this);
                    int cancelledAppReviewPromptCount = SharedPreferencesConfig.getInstance().getCancelledAppReviewPromptCount();
                    // only shown while the review prompt has been cancelled fewer than 3 times
                    if (cancelledAppReviewPromptCount < 3) {
                        rateDialog.create();
                        rateDialog.show();
                    }
                }, 1000);
            }
        });
        AppRater.app_launched(this);
    }

    private void startSavingsDialog() {
        ActivityParameters activityParameters = getParameters();

        // Shows the dialog only when the first activity parameter equals "need_display_modal";
        // requireNonNull throws a NullPointerException if that first parameter is null.
        if (activityParameters != null && activityParameters.any() && Objects.requireNonNull(activityParameters.at(0)).equals("need_display_modal")) {
            StartSavingsDialog startSavingsDialog = new StartSavingsDialog(this, R.style.transparentDialogStyle);
            startSavingsDialog.create();
            startSavingsDialog.show();
        }
    }

    private void openDebugWindowService() {
        // On Android 6 and later without overlay permission, the settings screen is opened with
        // request code 10, and onActivityResult calls this method again to re-check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())
            );
            startActivityForResult(intent, 10);
        } else {
            startService(new Intent(MainActivity.this, DebugWindowService.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 pairs with openDebugWindowService. The re-check starts the service once
        // permission is granted and otherwise opens the settings screen again.
        if (requestCode == 10) {
            openDebugWindowService();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Widens the button group by part of the remaining screen width.
     */
    private void adjustFirstCategoryButtonGroupControlLayout() {

        // Example: device width 1080 and natural width 700 give 380 spare; 380 - 20 = 360, capped
        // to 200, so the group becomes 900 wide. A spare width of 50 or less leaves the layout
        // untouched, and 100 spare gives 80 extra.
        firstCategoryButtonGroupControl.measure(widthMeasureSpec, heightMeasureSpec);
        int width = firstCategoryButtonGroupControl.getMeasuredWidth();
        int otherWidth = getDeviceWidth() - width;
        if (otherWidth > 50) {

            int adjustWidth = otherWidth - 20;
            if (adjustWidth > 200) {
                adjustWidth = 200;
            }

            int btnGroupControlWidth = width + adjustWidth;
            // The cast assumes the control's parent is a RelativeLayout; any other parent layout
            // throws a ClassCastException here.
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) firstCategoryButtonGroupControl.getLayoutParams();
            linearParams.width = btnGroupControlWidth;
            firstCategoryButtonGroupControl.setLayoutParams(linearParams);
        }

    }

    public void resetFirstCategoryTab() {
        // Index 0	Home
        // Index 1	Dining
        // Index 2	Shopping
        // Index 3	Events
        // Index 4	Travel
        // Index 5	Online
        // Index 6	Search

        onViewPagerTabChanged(0);
        setTab(0, null);
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        firstCategoryButtonGroupControl.setOnClickListener(v -> onFirstCategoryButtonGroupClick(v));

        // The pager and mFragments are built first because navigateToStartupFragment, the
        // redemption callback and category taps all index into mFragments. initUpdateLocation must
        // also run before any tap, since changeCategory uses its location util.
        initViewPagerMainData();
        initUpdateLocation();
        initFirebaseAnalytics();
        refreshRedemptionData();
        initFloatBuyNow();
        initBranch();
        navigateToStartupFragment();
    }

    /**
     * Search takes precedence over category. Only the category path clears the startup parameters;
     * the search path leaves them set.
     */
    private void navigateToStartupFragment() {
        StartupParams startupParams = SharedPreferencesConfig.getTempConfigModel().getStartupParams();
        if (startupParams == null) return;

        if (startupParams.getSearch() != null) {
            navigateToSearch();
        } else {
            String category = startupParams.getCategory();
            if (category != null) navigateToCategory(category);
        }
    }

    private void initBranch() {
        SharedPreferencesConfig preferencesConfig = SharedPreferencesConfig.getInstance();
        UserModel userModel = preferencesConfig.getUserModel();
        EditionResult currentEdition = userModel.currentEdition();

        // Ties Branch links to the current edition's customer id; initFirebaseAnalytics uses the
        // same id as the Firebase user id.
        Branch.getInstance().setIdentity(currentEdition.customerId);
    }

    private void initFirebaseAnalytics() {
        SharedPreferencesConfig preferencesConfig = SharedPreferencesConfig.getInstance();
        UserModel userModel = preferencesConfig.getUserModel();
        EditionResult currentEdition = userModel.currentEdition();

        FirebaseAnalyticsUtil.getDefaultTracker().setUserId(currentEdition.customerId);
    }

    private void initUpdateLocation() {
        requestLocationUtilClickCategory = new FusedLocationApiUtil();
        requestLocationUtilClickCategory.init(this);
        // While the app is in the background, a changed fix only updates the stored coordinates.
        // In the foreground it also triggers the server address lookup in
        // onUseGPSLocationCallback.
        requestLocationUtilClickCategory.setOnGetGPSLocationChangedListener(location -> {
            if (!location.getResult()) return;
            if (BaseActivity.isAppIsInBackground()) {
                onUseGPSLocationCallbackUpdateLongitudeLatitude(location);
            } else {
                onUseGPSLocationCallback(location);
            }
        });

        // Applies the fix only on success, but replays the deferred tap either way, so the first
        // category tap still switches tabs when location fails.
        requestLocationUtilClickCategory.setOnGetGPSLocationCompleteListener(location -> {
            if (location.getResult()) {
                onUseGPSLocationCallback(location);
            }

            // isFirstClickCategory is already false by the time this runs, so the replay passes
            // straight through changeCategory. It goes through onCategoryClick, so it is tracked
            // with the MainTab and MainCTA triggers even when a startup link caused the tap.
            onCategoryClick(currentFirstClickCategoryView);
        });
    }

    private void onUseGPSLocationCallbackUpdateLongitudeLatitude(RequestLocationResult requestLocationResult) {
        if (!requestLocationResult.getResult()) return;
        SharedPreferencesConfig preferencesConfig = SharedPreferencesConfig.getInstance();

        // When the stored location type is 2, GPS fixes are ignored and the saved coordinates are
        // kept.
        if (preferencesConfig.getLocationType() == 2) return;

        android.location.Location location = requestLocationResult.getLocation();

        UserModel userModel = preferencesConfig.getUserModel();
        LocationInfo locationInfo = userModel.getLocationInfo();
        locationInfo.setLongitude(location.getLongitude());
        locationInfo.setLatitude(location.getLatitude());

        preferencesConfig.saveUserInfo();
    }

    /**
     * Saves the coordinates like the method above, then asks AccountService for the address at
     * that point and stores it with a display line. For example, address A, city B, state C and
     * zip D give "A B, C D".
     */
    private void onUseGPSLocationCallback(RequestLocationResult requestLocationResult) {
        if (!requestLocationResult.getResult()) return;
        SharedPreferencesConfig preferencesConfig = SharedPreferencesConfig.getInstance();

        if (preferencesConfig.getLocationType() == 2) return;

        android.location.Location location = requestLocationResult.getLocation();

        UserModel userModel = preferencesConfig.getUserModel();
        LocationInfo locationInfo = userModel.getLocationInfo();
        locationInfo.setLongitude(location.getLongitude());
        locationInfo.setLatitude(location.getLatitude());

        preferencesConfig.saveUserInfo();

        AccountService accountService = new AccountService();
        accountService.setOnGetLocationCompleteListener((locationResult) -> {
            // A null or failed lookup leaves the coordinates already saved above in place, without
            // an address update.
            if (locationResult == null || !locationResult.getResult()) return;

            preferencesConfig.updateLocalLocationInfo(
                    locationResult,
                    locationResult.getAddress() + " " + locationResult.getCity() + ", " + locationResult.getState() + " " + locationResult.getZipcode()
            );
        });

        LocationParameter locationParameter = new LocationParameter();
        locationParameter.setTheToken(preferencesConfig.getUserModel().getToken());
        locationParameter.setLongitude(location.getLongitude());
        locationParameter.setLatitude(location.getLatitude());

        accountService.getLocationAsync(locationParameter);
    }

    @Override
    @SuppressWarnings("all")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // deliberately does not call super, so no instance state is saved
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location util created in initUpdateLocation after the base class has torn
        // down.
        requestLocationUtilClickCategory.destroy();
    }

    protected void initViewPagerMainData() {

        mFragments = new ArrayList<>();

        FirstCategoryHomeFragment firstCategoryHomeFragment = new FirstCategoryHomeFragment();
        // Only Home gets a sub-menu listener; its sub-menu taps flow through
        // onHomeSubMenuClickListenerClick into the same changeCategory path as the button group.
        firstCategoryHomeFragment.setOnHomeSubMenuClickListener((v) -> onHomeSubMenuClickListenerClick(v));
        mFragments.add(firstCategoryHomeFragment);
        mFragments.add(new FirstCategoryDiningFragment());
        mFragments.add(new FirstCategoryShoppingFragment());
        mFragments.add(new FirstCategoryEventsFragment());
        mFragments.add(new FirstCategoryTravelFragment());
        mFragments.add(new FirstCategoryOnlineFragment());
        mFragments.add(new FirstCategorySearchFragment());

        // getItem hands back the pre-built instances instead of creating new ones, so mFragments
        // holds the same objects the pager shows. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
        // the visible page is resumed.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        viewPagerMain.setNoScroll(true);
        viewPagerMain.setAdapter(fragmentPagerAdapter);
        viewPagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPagerMain.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A limit of 7 covers all six other pages, so every category fragment stays alive after
        // switching, and refreshRedeemable, refreshMerchant and the keyboard calls act on live
        // fragments.
        viewPagerMain.setOffscreenPageLimit(7);
    }

    private void navigateToSearch() {
        // The search button is a no-progress id, so this switches at once without the first-tap
        // location request and tracks "BranchLinkForCategoryTapped".
        View view = (View) findViewById(R.id.btnFirstCategorySearch);
        changeCategory(view,
                "BranchLinkForCategory",
                null
        );
    }

    private void navigateToCategory(String category) {
        // Cleared before mapping, so an unknown category string is dropped without retry and no
        // tab changes.
        SharedPreferencesConfig.getTempConfigModel().clearStartupParams();
        View view = null;

        switch (category) {
            case "ThingsToDo":
                // The Events tab (index 3) is reached through the ThingsToDo button id, matching
                // getSelectionName's "ThingsToDo".
                view = (View) findViewById(R.id.btnFirstCategoryThingsToDo);
                break;
            case "Dining":
                view = (View) findViewById(R.id.btnFirstCategoryDining);
                break;
            case "ShoppingServices":
                view = (View) findViewById(R.id.btnFirstCategoryShoppingServices);
                break;
            case "Travel":
                view = (View) findViewById(R.id.btnFirstCategoryTravel);
                break;
            case "OnlineOffers":
                view = (View) findViewById(R.id.btnFirstCategoryOnline);
                break;
        }

        // All mapped categories except Travel show a progress dialog, so on a fresh launch the
        // linked category waits behind the first-tap location request before the tab switches.
        if (view != null) {
            changeCategory(view,
                    "BranchLinkForCategory",
                    null
            );
        }
    }

    protected void onViewPagerTabChanged(int position) {
        // Every entry in mFragments is cast to BaseMerchantListFragment, so any page added to the
        // list must extend it. All pages are deselected before the chosen one is selected, so
        // exactly one is marked selected.
        firstCategoryButtonGroupControl.setSelectedTabIndex(position);

        for (Fragment mFragment : mFragments) {
            BaseMerchantListFragment fragment = (BaseMerchantListFragment) mFragment;
            fragment.setSelected(false);
        }

        BaseMerchantListFragment fragment = (BaseMerchantListFragment) mFragments.get(position);
        MainMerchantListControl mainMerchantListControl = fragment.getCurrentMainMerchantListControl();

        fragment.setSelected(true);

        if (mainMerchantListControl != null) {
            // Resets the sub-category and refreshes whenever a tab is shown, including the tab
            // that was already current.
            mainMerchantListControl.resetSubCategory();
            mainMerchantListControl.refresh();
        }

        // Analytics are skipped when the page has no list control or the control has no offers
        // parameter yet.
        if (mainMerchantListControl == null || mainMerchantListControl.getBuildMerchantsOffersParameter() == null) return;

        Category category = mainMerchantListControl.getBuildMerchantsOffersParameter().getCategory();
        String firebaseEventName = StringFormatUtil.joinStringForTrackEvent(
                FirebaseAnalyticsConst.MainActivity.CTAEventTrigger.Home_Quick_Filter_CTA,
                category.getName()
        );
        FirebaseAnalyticsUtil.trackEvent(firebaseEventName);
        // ------------------------------- [ CTAEventTrigger ] -------------------------------
        FirebaseAnalyticsUtil.trackEvent(FirebaseAnalyticsConst.MainActivity.CTAEventTrigger.Merchant_Listing_Screen);
    }

    protected void onFirstCategoryButtonGroupClick(View v) {
        onCategoryClick(v);
    }

    private void onCategoryClick(View v) {
        changeCategory(
                v,
                "MainTab",
                "MainCTA"
        );
    }

    private void changeCategory(View view, String mainTabTrigger, String mainCtaTrigger) {
        // Search, Home, Travel and the Home sub-menu Travel button neither show a progress dialog
        // nor take part in the first-tap location deferral. Any other id does both.
        int id = view.getId();

        boolean isNeedToShowProgressDialog = true;
        if (id == R.id.btnFirstCategorySearch ||
                id == R.id.btnFirstCategoryHome ||
                id == R.id.btnFirstCategoryTravel ||
                id == R.id.lbtnHomeSubMenuTravel) {
            isNeedToShowProgressDialog = false;
        }

        if (isNeedToShowProgressDialog) {
            showProgressDialog();
        }

        // First qualifying tap: store the view, start the location request and return; the tab
        // switches only when the complete listener replays the tap.
        if (isFirstClickCategory && isNeedToShowProgressDialog) {
            isFirstClickCategory = false;
            currentFirstClickCategoryView = view;
            requestLocationUtilClickCategory.startGetLocationAsync();
            return;
        }

        // Home shows the share icon and every other view shows the map pin, which
        // onHeaderControlRightButtonClick then acts on.
        if (id == R.id.btnFirstCategoryHome) {
            showShareIcon();
        } else {
            showMapIcon();
        }

        // ------------------------------- [ MainTab ] -------------------------------

        if (id == R.id.btnFirstCategoryHome) {
            // Each id matches at most one branch across this block and the sub-menu block below.
            // For example, a Dining button tap after the first one calls setTab(1, "MainTab"),
            // which tracks "MainTabTapped" with Selection "Dining".
            setTab(
                    0,
                    mainTabTrigger
            );
        } else if (id == R.id.btnFirstCategoryDining) {
            setTab(
                    1,
                    mainTabTrigger
            );
        } else if (id == R.id.btnFirstCategoryShoppingServices) {
            setTab(
                    2,
                    mainTabTrigger
            );
        } else if (id == R.id.btnFirstCategoryThingsToDo) {
            setTab(
                    3,
                    mainTabTrigger
            );
        } else if (id == R.id.btnFirstCategoryTravel) {
            setTab(
                    4,
                    mainTabTrigger
            );
        } else if (id == R.id.btnFirstCategoryOnline) {
            setTab(
                    5,
                    mainTabTrigger
            );
        } else if (id == R.id.btnFirstCategorySearch) {
            setTab(
                    6,
                    mainTabTrigger
            );
        }

        // ------------------------------- [ SubCTA ] -------------------------------
        // sub menu buttons on the Home screen
        if (id == R.id.lbtnHomeSubMenuDining) {
            // Home sub-menu buttons pass mainCtaTrigger, so a sub-menu Dining tap from the button
            // group path tracks "MainCTATapped". From navigateToSearch or navigateToCategory the
            // trigger is null, so nothing is tracked.
            setTab(
                    1,
                    mainCtaTrigger
            );
        } else if (id == R.id.lbtnHomeSubMenuShoppingServices) {
            setTab(
                    2,
                    mainCtaTrigger
            );
        } else if (id == R.id.lbtnHomeSubMenuThingsToDo) {
            setTab(
                    3,
                    mainCtaTrigger
            );
        } else if (id == R.id.lbtnHomeSubMenuTravel) {
            setTab(
                    4,
                    mainCtaTrigger
            );
        } else if (id == R.id.lbtnHomeSubMenuOnlineOffers) {
            setTab(
                    5,
                    mainCtaTrigger
            );
        }

        // Reads back the pager's item instead of the matched index, so an id that matched nothing
        // still refreshes the current tab.
        int position = viewPagerMain.getCurrentItem();

        onViewPagerTabChanged(position);

        // The search fragment must stay at index 6; it gets the keyboard only on its own tab and
        // loses it on every other switch.
        if (position == 6) {
            ((FirstCategorySearchFragment) mFragments.get(6)).showKeyboard();
        } else {
            ((FirstCategorySearchFragment) mFragments.get(6)).hideKeyboard();
        }
    }

    private void showShareIcon() {
        // When sharing is not allowed, the right header button is hidden rather than given another
        // image.
        if (ProductFlavorsSupport.isAbleToShare()) {
            headerControl.setBtnRightImage(ContextCompat.getDrawable(this, R.mipmap.share_icon));
        } else {
            setHeaderControlRightVisible(View.GONE);
        }
    }

    private void showMapIcon() {
        setHeaderControlRightVisible(View.VISIBLE);
        headerControl.setBtnRightImage(ContextCompat.getDrawable(this, R.mipmap.map_pin));
    }

    /**
     * Positions 1 to 5 give the same strings navigateToCategory accepts; any position outside 0 to
     * 6 gives "Main".
     */
    private String getSelectionName(int position) {
        switch (position) {
            case 0:
                return "Home";
            case 1:
                return "Dining";
            case 2:
                return "ShoppingServices";
            case 3:
                return "ThingsToDo";
            case 4:
                return "Travel";
            case 5:
                return "OnlineOffers";
            case 6:
                return "Search";
        }
        return "Main";
    }

    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    private void setTab(int position, String triggerType) {
        // A null or empty trigger skips tracking, as resetFirstCategoryTab and the startup
        // sub-menu paths rely on. PreviousScreen is read before setCurrentItem, so it names the
        // tab being left.
        if (triggerType != null && !triggerType.isEmpty()) {
            String selectionName = getSelectionName(position);
            Leanplum.track(
                    String.format("%sTapped", triggerType),
                    LeanplumParams.of(
                            "PreviousScreen", getPreviousScreenName(),
                            "Selection", selectionName
                    )
            );
        }

        viewPagerMain.setCurrentItem(position);
    }

    protected void onHomeSubMenuClickListenerClick(View v) {
        onCategoryClick(v);
    }

    @Override
    public void refreshRedeemable(String redeemableId, boolean isRefresh) {
        for (Fragment fragment: mFragments) {
            if (fragment instanceof IRefreshRedeemable) {
                ((IRefreshRedeemable) fragment).refreshRedeemable(redeemableId, isRefresh);
            }
        }
        refreshRedemptionData();

    }

    public void refreshMerchant() {
        for (Fragment fragment: mFragments) {
            if (fragment instanceof IRefreshMerchant) {
                ((IRefreshMerchant) fragment).refreshMerchant();
            }
        }
    }

    @Override
    protected boolean isNeedCheckUserMembership() {
        return true;
    }

    protected boolean hasLeftSlidingMenu() {
        return true;
    }

    @Override
    protected boolean onCustomBackButtonPress() {
        // A false result from the base class is turned into true without the exit dialog;
        // otherwise the exit confirmation is shown and false is returned.
        if (!super.onCustomBackButtonPress()) {
            return true;
        }

        exitConfirmDialog();

        return false;
    }

    @Override
    protected void onHeaderControlRightButtonClick() {
        super.onHeaderControlRightButtonClick();

        // Home shares a link, while Travel, Online and Search show an alert; every other tab opens
        // the map with the current list control's offers parameter.
        if (viewPagerMain.getCurrentItem() == 0) {
            BranchSharingManager branchSharingManager = new BranchSharingManager();
            branchSharingManager.sendSimpleShareLink(this);
            return;
        }

        if (viewPagerMain.getCurrentItem() == 4) {
            showMessageUtil.showAlertMessage(
                    "No mapping for the Travel category - please select another category for maps.",
                    "Whoops!"
            );
            return;
        }

        if (viewPagerMain.getCurrentItem() == 5) {
            showMessageUtil.showAlertMessage(
                    "No mapping for the Online category - please select another category for maps.",
                    "Whoops!"
            );
            return;
        }

        if (viewPagerMain.getCurrentItem() == 6) {
            showMessageUtil.showAlertMessage("No offers yet, please select a category to get offers.", "Whoops!");
            return;
        }

        BaseMerchantListFragment fragment = (BaseMerchantListFragment) mFragments.get(viewPagerMain.getCurrentItem());
        MainMerchantListControl mainMerchantListControl = fragment.getCurrentMainMerchantListControl();

        // A page whose list control is not yet built ignores the tap and tracks nothing.
        if (mainMerchantListControl == null) {
            return;
        }

        // ------------------------------- [ CTAEventTrigger ] -------------------------------
        Analytics.trackEvent("MapViewTapped");
        Leanplum.track(
                "MapViewTapped",
                LeanplumParams.of("PreviousScreen", getPreviousScreenName())
        );

        ActivityParameters activityParameters = new ActivityParameters(
                mainMerchantListControl.getBuildMerchantsOffersParameter()
        );

        startActivity(OfferMapActivity.class, activityParameters);
    }

    protected void refreshRedemptionData() {
        final SharedPreferencesConfig preferencesConfig = SharedPreferencesConfig.getInstance();
        RedemptionsParameter redemptionsParameter = new RedemptionsParameter();
        redemptionsParameter.setTheToken(preferencesConfig.getUserModel().getToken());

        // The window runs from this day one year ago to tomorrow, both formatted yyyy-MM-dd, so
        // the range reaches past today.
        Calendar dateFrom = Calendar.getInstance();
        dateFrom.add(Calendar.YEAR, -1);
        redemptionsParameter.setFrom(DateUtil.format(dateFrom, "yyyy-MM-dd"));

        Calendar dateTo = Calendar.getInstance();
        dateTo.add(Calendar.DAY_OF_YEAR, 1);
        redemptionsParameter.setTo(DateUtil.format(dateTo, "yyyy-MM-dd"));

        EditionResult currentEdition = preferencesConfig.getUserModel().currentEdition();
        // Without a current edition the request is sent without a site id.
        if (currentEdition != null) {
            redemptionsParameter.setSiteId(String.valueOf(currentEdition.siteId));
        }

        LogUtil.d("refreshRedemptionData loadData start");

        OfferRedemptionService offerRedemptionService = new OfferRedemptionService();
        offerRedemptionService.setOnGetRedemptionItemsCompleteListener(result -> {
            // A failed result is only logged, so the previously stored redemption data stays in
            // the user model.
            if (!result.getResult()) {
                LogUtil.d("refreshRedemptionData result false");
                return;
            }

            // The result is stored and saved before the Home fragment is refreshed, so the refresh
            // reads the new data.
            preferencesConfig.getUserModel().setRootRedemptionResult(result);
            preferencesConfig.saveUserInfo();

            refreshFirstCategoryHomeFragmentWelcomeInfo();
        });

        offerRedemptionService.getRedemptionItemListAsync(redemptionsParameter);
    }

    private void refreshFirstCategoryHomeFragmentWelcomeInfo() {
        for (Fragment fragment: mFragments) {
            if (fragment instanceof FirstCategoryHomeFragment) {
                ((FirstCategoryHomeFragment) fragment).refreshFirstCategoryHomeFragmentWellcomeInfo();
            }
        }
    }

    protected boolean isShowDynamicProductFlavorsHeaderLogo() {
        return true;
    }

    // ------------------------------- [ Leanplum ] -------------------------------

    @Override
    public String getPreviousScreenName() {
        // Called by setTab before the pager moves, so it reports the tab being left; it also fills
        // PreviousScreen for the map event.
        return getSelectionName(viewPagerMain.getCurrentItem());
    }

    @Override
    public String getActivityName() {
        return "Home Screen";
    }
}
