/*
 * Holds one lazily created instance that opens a private preferences file, builds a per-user key
 * from the stored user name and loads that user's model when constructed. Callers read and change
 * the in-memory UserModel and then call saveUserInfo to write it back as JSON. Other flags are
 * written straight to the file with apply. A nested static holder keeps run-only values that this
 * code does not write to the file.
 */
package com.obralix.coupon.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.obralix.coupon.domain.config.LocationInfo;
import com.obralix.coupon.domain.config.UserModel;
import com.obralix.coupon.domain.datacontact.location.LocationResult;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;
import com.obralix.coupon.util.ContextUtil;
import com.obralix.coupon.util.JsonUtil;
import com.obralix.coupon.util.StringFormatUtil;

/**
 * The v1 app's saved state: the signed-in user's model (JSON under a per-user key), the last user
 * name and a few app-wide flags, in one SharedPreferences file.
 */
public class SharedPreferencesConfig {
    private static final String PREFS_NAME = "coupon_v1_config";
    private static final String KEY_USERNAME = "username";
    private static SharedPreferencesConfig instance;
    /**
     * Because this is static, it is shared by every caller and lasts as long as the process.
     */
    private static final TempConfigModel tempConfigModel = new TempConfigModel();

    private final SharedPreferences preferences;
    private String userPropertyName;
    /**
     * initData replaces this with a loaded or new model, so getUserModel does not return null.
     */
    private UserModel userModel = new UserModel();
    private Merchantresults currentMerchant;
    private Offers currentOffer;

    private SharedPreferencesConfig(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        initUserPropertyName();
        initData();
    }

    /**
     * This is synchronized so two threads asking at once do not build two instances. The context
     * comes from ContextUtil, which BaseActivity.onCreate initializes before anything else.
     */
    public static synchronized SharedPreferencesConfig getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesConfig(ContextUtil.getInstance());
        }
        return instance;
    }

    public static TempConfigModel getTempConfigModel() {
        return tempConfigModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public String getUsername() {
        return preferences.getString(KEY_USERNAME, null);
    }

    /**
     * This only stores the name and does not switch the loaded model. To load the new user's
     * model, call initUserPropertyName and then initData.
     */
    public void setUsername(String username) {
        preferences.edit().putString(KEY_USERNAME, username).apply();
    }

    /** The key of the current user's model: one per user name. */
    public void initUserPropertyName() {
        // With no stored user name, string concatenation turns null into "null", giving the key
        // "user_null", so all use without a name shares one model.
        userPropertyName = "user_" + getUsername();
    }

    /** Loads the current user's model, or starts an empty one. */
    public void initData() {
        // A missing or blank entry, or a null parse result, leaves a fresh empty UserModel.
        String json = preferences.getString(userPropertyName, null);
        UserModel saved = StringFormatUtil.isBlank(json) ? null : JsonUtil.parseObject(json, UserModel.class);
        userModel = saved != null ? saved : new UserModel();
    }

    public void saveUserInfo() {
        // The whole model is serialized under the current user key. apply writes asynchronously,
        // so the call returns before the file is updated.
        preferences.edit().putString(userPropertyName, JsonUtil.serialize(userModel)).apply();
    }

    public Merchantresults getCurrentMerchant() {
        return currentMerchant;
    }

    public Offers getCurrentOffer() {
        return currentOffer;
    }

    /** 1 for the device location, 2 for a chosen address. */
    public int getLocationType() {
        // This returns 1 when no type has been stored.
        return preferences.getInt("locationType", 1);
    }

    public void setLocationType(int locationType) {
        preferences.edit().putInt("locationType", locationType).apply();
    }

    public void setMerchantDetailType(int merchantDetailType) {
        preferences.edit().putInt("merchantDetailType", merchantDetailType).apply();
    }

    public boolean getAskedForNotifications() {
        return preferences.getBoolean("askedForNotifications", false);
    }

    public void setAskedForNotifications(boolean asked) {
        preferences.edit().putBoolean("askedForNotifications", asked).apply();
    }

    public int getCancelledAppReviewPromptCount() {
        // This returns 0 until a count has been stored.
        return preferences.getInt("cancelledAppReviewPromptCount", 0);
    }

    /** Copies a located place into the user's location and saves it, with the text shown for it. */
    public void updateLocalLocationInfo(LocationResult result, String address) {
        // The address text is stored as given rather than built from the result's fields. The
        // saveUserInfo call at the end persists the whole model.
        LocationInfo locationInfo = userModel.getLocationInfo();
        locationInfo.setAddress(address);
        locationInfo.setLongitude(result.getLongitude());
        locationInfo.setLatitude(result.getLatitude());
        locationInfo.setCountry(result.getCountry());
        locationInfo.setState(result.getState());
        locationInfo.setCity(result.getCity());
        locationInfo.setCounty(result.getCounty());
        locationInfo.setZipcode(result.getZipcode());
        saveUserInfo();
    }

    /** What the current run keeps in memory only: the start link and the typed credentials. */
    public static class TempConfigModel {
        private StartupParams startupParams;
        private String email;
        private String password;

        public StartupParams getStartupParams() {
            return startupParams;
        }

        public void clearStartupParams() {
            // After this, getStartupParams returns null until the field is set again.
            startupParams = null;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
