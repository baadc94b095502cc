/*
 * Lets the user set the app's location in one of two ways: by typing a zip code or address, which
 * AccountService.getLocationByZipcodeAsync resolves, or by taking a device fix from
 * FusedLocationApiUtil, which getLocationAsync turns back into an address. When either lookup
 * succeeds, it writes "address city, state zip" to the label and stores it through
 * SharedPreferencesConfig.updateLocalLocationInfo. For a location the user chose, it also records
 * the location type (2 for zip code, 1 for GPS) and saves. On entry, initViewData either refreshes
 * the saved coordinates or starts a GPS lookup. closeMyLocation checks the stored location, asks
 * any open MainActivity to refresh merchants if a location was chosen, and returns to
 * MainActivity.
 */
package com.obralix.coupon.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.commons.DefaultHandler;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.RequestLocationResult;
import com.obralix.coupon.domain.config.LocationInfo;
import com.obralix.coupon.domain.datacontact.location.LocationParameter;
import com.obralix.coupon.domain.datacontact.location.LocationResult;
import com.obralix.coupon.service.AccountService;
import com.obralix.coupon.util.AppUtil;
import com.obralix.coupon.util.FusedLocationApiUtil;
import com.obralix.coupon.util.LogUtil;
import com.obralix.coupon.util.StringFormatUtil;
import com.fastaccess.permission.base.callback.OnPermissionCallback;

import java.util.Arrays;

/**
 * The OnPermissionCallback methods here only log; the runtime permission request in this class
 * goes through ActivityCompat and is answered in onRequestPermissionsResult.
 */
public class MyLocationActivity extends BaseActivity implements OnPermissionCallback, Handler.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();

        this.headerControl.setTitle("My Location");
        this.headerControl.setImageTitleVisibility(View.GONE);
        this.headerControl.setTitleVisibility(View.VISIBLE);
        setHeaderControlLeftImageBtnVisible(View.VISIBLE);
        setHeaderControlBackVisible(View.GONE);

        setFakeBoldText((TextView) findViewById(R.id.txtvMyLocation));

        this.txtvAddress = (TextView) findViewById(R.id.txtvAddress);
        setFakeBoldText(this.txtvAddress);

        Button btnUseGPSLocation = (Button) findViewById(R.id.btnUseGPSLocation);
        // The flag is set before the lookup so that closeMyLocationDelayed closes the screen after
        // a successful GPS lookup; the automatic lookup started from initViewData leaves it false,
        // so the screen stays open.
        btnUseGPSLocation.setOnClickListener(view -> {
            isManualUseGPSLocation = true;
            useGPSLocation();
        });

        Button btnUseThisLocation = (Button) findViewById(R.id.btnUseThisLocation);
        btnUseThisLocation.setOnClickListener(view -> useThisLocation());

        //ZipCodeOrAddress
        this.txtZipCodeOrAddress = (EditText) findViewById(R.id.txtZipcodeOrAddress);

        // The right header button shows a check image; clicking it runs
        // onHeaderControlRightButtonClick, which calls closeMyLocation.
        this.headerControl.setBtnRightImage(ContextCompat.getDrawable(this, R.mipmap.check_right_blue));
    }

    /**
     * Hides the keyboard for the address field 200 ms later instead of at once; every lookup
     * completion listener calls it after hiding the progress dialog.
     */
    private void hideKeyboard()
    {
        new DefaultHandler().postDelayed(() -> hideKeyboard(txtZipCodeOrAddress),200);
    }

    /**
     * Logs the message code and returns true, reporting the message as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        LogUtil.d("handleMessage:msg.what-"+ msg.what);

        return true;
    }

    /**
     * Resolves the typed zip code or address. Blank input shows an alert and sends no request. On
     * success it saves the result as a zip-code location and closes the screen at once, unlike the
     * GPS path, which waits.
     */
    private void useThisLocation() {
        if (StringFormatUtil.isBlank(this.txtZipCodeOrAddress.getText().toString())) {
            showMessageUtil.showAlertMessage("Please enter a zip code or an address to set a location, or use your current location.", "Enter Address or Zip Code");
            return;
        }

        this.showProgressDialog();

        AccountService accountService = new AccountService();
        // The completion listener is registered before the async request starts, so the result
        // cannot arrive with no listener attached.
        accountService.setOnGetLocationCompleteListener(locationResult -> {
            this.hideProgressDialog();
            hideKeyboard();

            if(locationResult!=null && locationResult.getResult()) {
                // For example, address "12 Main St", city "Springfield", state "IL" and zip
                // "62701" give "12 Main St Springfield, IL 62701".
                String locationInfo = locationResult.getAddress()+" "+locationResult.getCity() +", "+locationResult.getState()+" "+locationResult.getZipcode();
                this.txtvAddress.setText(locationInfo);

                SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
                sharedPreferencesConfig.updateLocalLocationInfo(locationResult, locationInfo);

                LogUtil.d("LocationResult:");

                isLocationChanged = true;

                //LOCATION_TYPE_ZIPCODE
                sharedPreferencesConfig.setLocationType(2);
                sharedPreferencesConfig.saveUserInfo();

                closeMyLocation();

            }else{
                // A null result gives "Location or GPS service is unavailable." titled "Error". A
                // result with a blank title keeps its own info text under the title "Error".
                showMessageUtil.showAlertMessage(locationResult!=null?locationResult.getInfo():"Location or GPS service is unavailable.",
                        (locationResult==null || StringFormatUtil.isBlank(locationResult.getTitle()))?"Error":locationResult.getTitle());
            }
        });

        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        LocationParameter locationParameter = new LocationParameter();
        locationParameter.setTheToken(sharedPreferencesConfig.getUserModel().getToken());
        locationParameter.setAddress(this.txtZipCodeOrAddress.getText().toString());
        accountService.getLocationByZipcodeAsync(locationParameter);
    }

    /**
     * Parameter 0, when parameters exist, is the caller's class name, which
     * onCustomBackButtonPress checks. The label first shows the saved address, or a fallback text
     * when it is blank.
     */
    @Override
    protected void initViewData() {
        super.initViewData();

        if(this.getParameters()!=null){
            this.openFrom = this.getParameters().at(0).toString();
        }

        LocationInfo locationInfo = SharedPreferencesConfig.getInstance().getUserModel().getLocationInfo();
        if (StringFormatUtil.isNotBlank(locationInfo.getAddress())) {
            this.txtvAddress.setText(locationInfo.getAddress());
        } else {
            this.txtvAddress.setText("Unable to find location");
        }

        // The helper must be created here, before useGPSLocation and onDestroy use it.
        this.requestLocationUtil = new FusedLocationApiUtil();
        this.requestLocationUtil.init(this);

        // With a valid stored location, only the address for the saved coordinates is refreshed;
        // otherwise a new GPS fix is requested.
        if(AppUtil.checkLocationInfoValid()){
            this.refreshLocationAddress();
        }else{
            this.useGPSLocation();
        }
    }

    /**
     * Looks up the address for the stored coordinates again. It changes neither the location type
     * nor isLocationChanged, and it does not close the screen. Zip-code locations return early,
     * and the label keeps the saved address that initViewData set.
     */
    private void refreshLocationAddress() {
        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        LocationInfo locationInfo = sharedPreferencesConfig.getUserModel().getLocationInfo();

        //LOCATION_TYPE_ZIPCODE
        if(sharedPreferencesConfig.getLocationType() == 2) {
            LogUtil.d("LOCATION_TYPE_ZIPCODE no need refreshLocationAddress");
            return;
        }
        LogUtil.d("refreshLocationAddress getLongitude:" + locationInfo.getLongitude() + " getLatitude:" + locationInfo.getLatitude());

        this.showProgressDialog();
        this.txtvAddress.setText("Getting current location...");

        AccountService accountService = new AccountService();
        accountService.setOnGetLocationCompleteListener(locationResult -> {
            this.hideProgressDialog();
            hideKeyboard();

            if(locationResult!=null && locationResult.getResult()) {
                String locationInfoStr = locationResult.getAddress()+" "+locationResult.getCity() +", "+locationResult.getState()+" "+locationResult.getZipcode();
                this.txtvAddress.setText(locationInfoStr);
                SharedPreferencesConfig.getInstance().updateLocalLocationInfo(locationResult, locationInfoStr);
                LogUtil.d("refreshLocationAddress success");
            }else{
                // On failure the label changes to "No location selected", but the stored location
                // info is left as it was.
                this.txtvAddress.setText("No location selected");
                showMessageUtil.showAlertMessage((locationResult!=null && locationResult.getInfo()!=null)?locationResult.getInfo():"Location or GPS service is unavailable.",
                        (locationResult==null || StringFormatUtil.isBlank(locationResult.getTitle()))?"Error":locationResult.getTitle());
            }
        });

        LocationParameter locationParameter = new LocationParameter();
        locationParameter.setTheToken(sharedPreferencesConfig.getUserModel().getToken());
        locationParameter.setLongitude(locationInfo.getLongitude());
        locationParameter.setLatitude(locationInfo.getLatitude());
        accountService.getLocationAsync(locationParameter);
    }

    /**
     * Takes one of three paths. Without permission, it requests coarse and fine location with code
     * 100, and onRequestPermissionsResult calls this method again when the request is granted.
     * Without a location provider, it offers the system location settings. Otherwise it starts an
     * asynchronous fix and shows the progress dialog, which onUseGPSLocationCallback or the later
     * address lookup hides.
     */
    private void useGPSLocation() {
        if (!requestLocationUtil.hasLocationPermission()) {
            LogUtil.d("checkSelfPermission false");

            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE_ASK_LOCATION_PERMISSION);

        } else {
            if(!requestLocationUtil.hasLocationProvider()){
                LogUtil.d("hasLocationProvider false");
                showMessageUtil.showAlertMessage(this, noPermissionAlertMessageInfo, noPermissionAlertMessageTitle, noPermissionAlertMessageOkText, (dialog, which) -> {
                    LogUtil.d("onClick openGPSSettings");
                    openGPSSettings();
                }, noPermissionAlertMessageCancelText, null);

                return;
            }

            // The listener, the connect-attempt count of 0 and the 5000 ms timeout are set before
            // startGetLocationAsync, so they apply to this request.
            this.requestLocationUtil.setOnGetGPSLocationCompleteListener(result -> {
                LogUtil.d("requestLocationUtil.setOnGetGPSLocationCompleteListener");
                this.onUseGPSLocationCallback(result);
            });
            this.requestLocationUtil.setTryConnectGoogleApiClientTimes(0);
            this.requestLocationUtil.setMaxGetGPSLocationTimeout(5000);

            this.requestLocationUtil.startGetLocationAsync();

            this.showProgressDialog();
        }
    }

    /**
     * Receives the device fix. On failure it hides the progress dialog and offers the location
     * settings. On success it keeps the progress dialog open and turns the fix's coordinates into
     * an address with getLocationAsync.
     */
    private void onUseGPSLocationCallback(RequestLocationResult result){
        if(!result.getResult()){
            LogUtil.d("location-null:Use GPS location failed");
            this.hideProgressDialog();
            hideKeyboard();

            showMessageUtil.showAlertMessage(this, noPermissionAlertMessageInfo, noPermissionAlertMessageTitle, noPermissionAlertMessageOkText, (dialog, which) -> {
                LogUtil.d("onClick openGPSSettings");
                openGPSSettings();
            }, noPermissionAlertMessageCancelText, null);

            return;
        }

        Location location = result.getLocation();
        LogUtil.d("getLongitude:" + location.getLongitude()+" getLatitude:" + location.getLatitude());

        this.txtvAddress.setText("Getting current location...");

        AccountService accountService = new AccountService();
        accountService.setOnGetLocationCompleteListener(locationResult -> {
            this.hideProgressDialog();
            hideKeyboard();

            if(locationResult!=null && locationResult.getResult()) {
                final String locationInfo = locationResult.getAddress()+" "+locationResult.getCity() +", "+locationResult.getState()+" "+locationResult.getZipcode();
                this.txtvAddress.setText(locationInfo);

                SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
                sharedPreferencesConfig.updateLocalLocationInfo(locationResult, locationInfo);

                LogUtil.d("LocationResult:Use GPS location success");
                showMessageUtil.showToastMessage("Use GPS location success");

                isLocationChanged = true;

                //LOCATION_TYPE_GPS
                sharedPreferencesConfig.setLocationType(1);
                sharedPreferencesConfig.saveUserInfo();

            }else{
                this.txtvAddress.setText("No location selected");
                showMessageUtil.showAlertMessage((locationResult!=null && locationResult.getInfo()!=null)?locationResult.getInfo():"Location or GPS service is unavailable.",
                        (locationResult==null || StringFormatUtil.isBlank(locationResult.getTitle()))?"Error":locationResult.getTitle());
            }

            // This is called on success and on failure alike; closeMyLocationDelayed does nothing
            // unless the lookup succeeded.
            this.closeMyLocationDelayed(locationResult);
        });

        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        LocationParameter locationParameter = new LocationParameter();
        locationParameter.setTheToken(sharedPreferencesConfig.getUserModel().getToken());
        locationParameter.setLongitude(location.getLongitude());
        locationParameter.setLatitude(location.getLatitude());

        accountService.getLocationAsync(locationParameter);
    }

    /**
     * After 1000 ms, closes the screen only if the lookup succeeded and the GPS button started it.
     * isManualUseGPSLocation is read when the delayed task runs, not when it is posted.
     */
    private void closeMyLocationDelayed(LocationResult locationResult){
        new DefaultHandler().postDelayed(() -> {
            if(locationResult!=null && locationResult.getResult()) {
                boolean fromButtonUseGPSLocation = isManualUseGPSLocation;
                if (fromButtonUseGPSLocation) {
                    closeMyLocation();
                }
            }
        },1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returning from the location settings screen only logs; nothing here starts the GPS
        // lookup again, so the user presses the button once more.
        switch (requestCode) {
            case GPS_REQUEST_CODE:
                LogUtil.d("Setting Location result");
                break;
        }
    }

    /**
     * If the stored location is invalid, it shows an alert and stays on this screen. If a new
     * location was chosen, each MainActivity tracked by appActivityManager refreshes its merchants
     * before MainActivity is started and this screen finishes.
     */
    public void closeMyLocation() {
        if(!AppUtil.checkLocationInfoValid()){
            showMessageUtil.showAlertMessage("Invalid location or map service is unavailable.", "Error");
            return;
        }

        if(isLocationChanged){
            for (BaseActivity activity : appActivityManager.getActivities()) {
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.refreshMerchant();
                }
            }
        }

        startActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onHeaderControlRightButtonClick() {
        super.onHeaderControlRightButtonClick();
        this.closeMyLocation();
    }

    @Override
    protected boolean onCustomBackButtonPress() {
        if(!super.onCustomBackButtonPress()){
            return true;
        }

        // openFrom defaults to an empty string, so without parameters both comparisons are false.
        // Only screens opened from login or edition choice show the exit confirmation.
        if(this.openFrom.equals(LoginActivity.class.getName()) || this.openFrom.equals(EditionChooseActivity.class.getName())){
            exitConfirmDialog();
            return false;
        }
        return true;
    }

    /**
     * Opens the system location source settings with GPS_REQUEST_CODE, which onActivityResult
     * matches.
     */
    private void openGPSSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, GPS_REQUEST_CODE);
    }

    /**
     * Opens this app's system details page, addressed by a "package:" URI built from the package
     * name, where location permission can be granted.
     */
    private void openAppPermissionSettings() {
        Uri uri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_location;
    }

    @Override
    protected boolean hasLeftSlidingMenu() {
        return true;
    }

    @Override
    protected boolean isNeedCheckUserMembership() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the FusedLocationApiUtil that initViewData created.
        this.requestLocationUtil.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only grantResults[0] is checked; it belongs to ACCESS_COARSE_LOCATION, the first
        // permission in the request. An empty result array, as when the request is interrupted,
        // falls to the denial dialog, which leads to the app settings page. Other request codes go
        // to the superclass.
        if (requestCode == REQUEST_CODE_ASK_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.useGPSLocation();
            } else {
                showMessageUtil.showAlertMessage(this, noPermissionAlertMessageInfo, noPermissionAlertMessageTitle, noPermissionAlertMessageOkText, (dialog, which) -> {
                    LogUtil.d("onClick openAppLocationSettings");
                    openAppPermissionSettings();
                }, noPermissionAlertMessageCancelText, null);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public String getActivityName() {
        return "Menu - Change Location";
    }

    @Override
    public void onPermissionGranted(@NonNull String[] permissionName) {
        LogUtil.i("onPermissionGranted", "Permission(s) " + Arrays.toString(permissionName) + " Granted");
    }

    @Override
    public void onPermissionDeclined(@NonNull String[] permissionName) {
        LogUtil.i("onPermissionDeclined", "Permission(s) " + Arrays.toString(permissionName) + " Declined");
    }

    @Override
    public void onPermissionPreGranted(@NonNull String permissionsName) {
        LogUtil.i("onPermissionPreGranted", "Permission( " + permissionsName + " ) preGranted");
    }

    @Override
    public void onPermissionNeedExplanation(@NonNull String permissionName) {
        LogUtil.i("NeedExplanation", "Permission( " + permissionName + " ) needs Explanation");
    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permissionName) {
        LogUtil.i("ReallyDeclined", "Permission " + permissionName + " can only be granted from settingsScreen");
    }

    @Override
    public void onNoPermissionNeeded() {
        LogUtil.i("onNoPermissionNeeded", "Permission(s) not needed");
    }

    /**
     * 100 tags the runtime permission request matched in onRequestPermissionsResult; 10 tags the
     * location settings screen matched in onActivityResult.
     */
    private final int REQUEST_CODE_ASK_LOCATION_PERMISSION = 100;
    private final int GPS_REQUEST_CODE = 10;

    private TextView txtvAddress;

    private EditText txtZipCodeOrAddress;

    private FusedLocationApiUtil requestLocationUtil;

    /**
     * This is set only when a location chosen by zip code or GPS is saved; closeMyLocation reads
     * it to decide whether open MainActivity instances refresh merchants.
     */
    private boolean isLocationChanged = false;
    /**
     * Only the GPS button sets this, and nothing in this class resets it to false.
     */
    private boolean isManualUseGPSLocation = false;
    private String openFrom = "";

    /**
     * These texts serve all three settings prompts: the two that open location settings and the
     * one that opens the app details page.
     */
    String noPermissionAlertMessageInfo = "Go to settings to allow access to your location.";
    String noPermissionAlertMessageTitle = "Enable Location Access?";
    String noPermissionAlertMessageOkText = "Settings";
    String noPermissionAlertMessageCancelText = "No Thanks";
}
