/*
 * Calls the mobile API for account tasks: login and partner login, credential checks, edition
 * lists, location lookups by coordinates or address, and profile read and update. Most tasks have
 * a blocking method that sends a request through MobileApiHttpClientHelper to a path under the
 * configured base address, parses the reply with JsonUtil and reports failures in the returned
 * value rather than throwing. An async variant runs that method in an AsyncTask and, on the main
 * thread, hands the result to a listener field that must already be set. Logins through LoginTask
 * and partnerLogin store the username and token in the SharedPreferencesConfig singleton, where
 * the editions requests read the token.
 */
package com.obralix.coupon.service;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.bestvike.linq.Linq;
import com.obralix.coupon.BuildConfig;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.datacontact.EditionResult;
import com.obralix.coupon.domain.datacontact.LoginParameter;
import com.obralix.coupon.domain.datacontact.LoginResult;
import com.obralix.coupon.domain.datacontact.ResultBase;
import com.obralix.coupon.domain.datacontact.TokenResult;
import com.obralix.coupon.domain.datacontact.geolocations.GeolocationsParameter;
import com.obralix.coupon.domain.datacontact.geolocations.GeolocationsResult;
import com.obralix.coupon.domain.datacontact.location.LocationParameter;
import com.obralix.coupon.domain.datacontact.location.LocationResult;
import com.obralix.coupon.domain.membership.CheckEmailPasswordParameter;
import com.obralix.coupon.domain.membership.CheckEmailPasswordResult;
import com.obralix.coupon.domain.membership.ProfileParameter;
import com.obralix.coupon.domain.membership.ProfileResult;
import com.obralix.coupon.domain.membership.ProfileUpdateParameter;
import com.obralix.coupon.domain.membership.ProfileUpdateResult;
import com.obralix.coupon.listener.OnEditionsCompleteListener;
import com.obralix.coupon.listener.OnEditionsProgressUpdateListener;
import com.obralix.coupon.listener.OnGetLocationByZipcodeCompleteListener;
import com.obralix.coupon.listener.OnGetLocationCompleteListener;
import com.obralix.coupon.listener.OnLoginCompleteListener;
import com.obralix.coupon.listener.OnLoginProgressUpdateListener;
import com.obralix.coupon.listener.common.OnCommonActionListener;
import com.obralix.coupon.util.ConfigUtil;
import com.obralix.coupon.util.HttpClientHelper;
import com.obralix.coupon.util.JsonUtil;
import com.obralix.coupon.util.LogUtil;
import com.obralix.coupon.util.MobileApiHttpClientHelper;
import com.obralix.coupon.util.StringFormatUtil;

import java.util.HashMap;
import java.util.Map;

public class AccountService extends BaseService {

    public void initMobileOffersOnly() {
    }

    /**
     * Login Begin
     */
    private OnLoginCompleteListener onLoginCompleteListener;
    private OnLoginProgressUpdateListener onLoginProgressUpdateListener;

    public AccountService() {}

    /**
     * Runs LoginTask on AsyncTask's default executor rather than THREAD_POOL_EXECUTOR like the
     * other async calls here; the outcome reaches onLoginCompleteListener, which must already be
     * set.
     */
    public void loginAsync(LoginParameter parameters) {
        new LoginTask().execute(parameters);
    }

    /**
     * Listeners are plain fields, so setting one again replaces the previous listener for every
     * later call.
     */
    public void setOnLoginCompleteListener(OnLoginCompleteListener onLoginCompleteListener) {
        this.onLoginCompleteListener = onLoginCompleteListener;
    }

    public void setOnLoginProgressUpdateListener(OnLoginProgressUpdateListener onLoginProgressUpdateListener) {
        this.onLoginProgressUpdateListener = onLoginProgressUpdateListener;
    }

    /**
     * Performs the login in the background and, unlike tryLogin, starts a stored session on
     * success. Result is 1 on success, 2 when the reply has neither a token nor an exception, and
     * stays 0 when the server reports an exception or the request throws.
     */
    private class LoginTask extends AsyncTask<LoginParameter, Integer, LoginResult> {

        @Override
        protected LoginResult doInBackground(LoginParameter... arg) {
            LoginParameter parameters = arg[0];
            LoginResult loginResult = new LoginResult();
            // These defaults stand until a branch below overrides them, so a failure the catch
            // block cannot classify reports Result 0 with "Unknown error".
            loginResult.Result = 0;
            loginResult.Info = "Unknown error";

            try {
                SharedPreferencesConfig sharedPreferencesConfig =
                        SharedPreferencesConfig.getInstance();
                MobileApiHttpClientHelper httpHelper = new MobileApiHttpClientHelper();
                httpHelper.setLogLevel(2);

                String data = JsonUtil.serialize(parameters);
                String jsonResult = httpHelper.post(
                        ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "accounts/login", data);

                TokenResult tokenResult = JsonUtil.parseObject(jsonResult, TokenResult.class);
                // Only a non-blank token counts as success; a reply whose token is empty falls
                // through to the exception or authentication-error branches.
                if (tokenResult != null && (StringFormatUtil.isNotBlank(tokenResult.getTheToken()))) {
                    // The username is set before initUserPropertyName and initData run, and the
                    // token is put on the user model only after that and saved a second time, so
                    // the stored user info ends up holding the new token.
                    sharedPreferencesConfig.setUsername(parameters.getEMailAddress());
                    sharedPreferencesConfig.initUserPropertyName();
                    sharedPreferencesConfig.initData();
                    sharedPreferencesConfig.saveUserInfo();
                    sharedPreferencesConfig.getUserModel().setToken(tokenResult.getTheToken());
                    sharedPreferencesConfig.saveUserInfo();
                    loginResult.Result = 1;
                    loginResult.Info = "Login success";
                } else if (tokenResult.hasException()) {
                    loginResult.Info = tokenResult.getMessage();
                    loginResult.Title = "Error";

                    if (tokenResult.getException().equals("PersonNotFoundException")) {
                        loginResult.Info = "The email address and password combination you entered doesn’t match our records.\nIf you recently changed your password, please re-enter it in the password field.";
                    }
                } else {
                    loginResult.Result = 2;
                    loginResult.Info = "Authentication Error";
                    loginResult.Title = "Error";
                }

            } catch (Exception ex) {
                LogUtil.e(ex);

                loginResult.Result = 0;
                // createResult builds a ResultBase from the exception; its Info and Title are
                // copied only when it flags the failure as known, otherwise "Unknown error"
                // remains.
                ResultBase resultBase = ResultBase.createResult(ex, ResultBase.class);
                if (resultBase.getIsKnownResult()) {
                    loginResult.Info = resultBase.getInfo();
                    loginResult.Title = resultBase.getTitle();
                }
            }

            return loginResult;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            onLoginProgressUpdateListener.onProgressUpdate(progress[0]);
        }

        @Override
        protected void onPostExecute(LoginResult result) {
            // onPostExecute runs on the main thread, so the listener may update the UI directly.
            onLoginCompleteListener.onCompleted(result);
        }
    }

    /**
     * Get Editions Begin
     */
    private OnEditionsCompleteListener onEditionsCompleteListener;
    private OnEditionsProgressUpdateListener onEditionsProgressUpdateListener;

    public void setOnEditionsCompleteListener(OnEditionsCompleteListener onEditionsCompleteListener) {
        this.onEditionsCompleteListener = onEditionsCompleteListener;
    }

    public void setOnEditionsProgressUpdateListener(OnEditionsProgressUpdateListener onEditionsProgressUpdateListener) {
        this.onEditionsProgressUpdateListener = onEditionsProgressUpdateListener;
    }

    /**
     * Fetches the editions, retrying up to three times while the result is empty.
     *
     * @return the editions; an empty array on error
     */
    public EditionResult[] getEditions() {
        EditionResult[] editionResultArray = null;
        // The previous attempt's array is passed back in and is returned unchanged when the full
        // list comes back null without an exception. A null or empty array counts as a failed
        // attempt and is retried; after three failed attempts the last value is returned as is.
        for (int i = 0; i < 3; i++) {
            editionResultArray = getEditionResults(editionResultArray);
            if (editionResultArray == null || editionResultArray.length == 0) {
                LogUtil.d("getEditionResults = null will retry " + i);
            } else {
                break;
            }
        }
        return editionResultArray;
    }

    /**
     * Fetches every edition and the active ones with two GET requests carrying the stored token,
     * sorts the full list by id and flags each edition missing from the active list as expired.
     * Any exception yields an empty array, which getEditions treats as a failed attempt.
     */
    private EditionResult[] getEditionResults(EditionResult[] editionResultArray) {
        try {
            SharedPreferencesConfig sharedPreferencesConfig =
                    SharedPreferencesConfig.getInstance();
            MobileApiHttpClientHelper httpHelper = new MobileApiHttpClientHelper();
            httpHelper.setLogLevel(2);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("activeOnly", false);
            params.put("token", sharedPreferencesConfig.getUserModel().getToken());

            String jsonResultAll2 = httpHelper.get(ConfigUtil.getConfigInfo().getMobileApiBaseAddress()
                    + "editions?" + HttpClientHelper.getUrlParamsByMap(params));
            LogUtil.d("jsonResultAll:" + jsonResultAll2);

            EditionResult[] allIssue =  JsonUtil.parseObject(jsonResultAll2, EditionResult[].class);

            EditionResult[] resultsAll = allIssue;
            // Sorts ascending by id, with a pair where either id is null comparing as equal; ids
            // 3, 1, 2 become 1, 2, 3. toArray is given the original array, which has exactly the
            // right length, so the sorted elements are written back into it.
            resultsAll = Linq.of(resultsAll)
                    .orderBy(a -> a, (a, b) -> (a.id != null && b.id != null) ? a.id.compareTo(b.id) : 0)
                    .toList().toArray(resultsAll);
            LogUtil.d("resultsAll 2:" + resultsAll.length);
            Map<String, Object> params2 = new HashMap<String, Object>();
            params2.put("activeOnly", true);
            params2.put("token", sharedPreferencesConfig.getUserModel().getToken());

            String jsonResultActiveOnly2 = httpHelper.get(ConfigUtil.getConfigInfo().getMobileApiBaseAddress()
                    + "editions?" + HttpClientHelper.getUrlParamsByMap(params2));
            LogUtil.d("jsonResultActiveOnly:" + jsonResultActiveOnly2);

            EditionResult[] currentIssue =  JsonUtil.parseObject(jsonResultActiveOnly2, EditionResult[].class);

            // editions missing from the active list are marked expired
            if (resultsAll != null) {
                // For all ids 1, 2, 3 and active ids 2, editions 1 and 3 get expired true and
                // edition 2 gets false; a null active list marks every edition expired.
                for (EditionResult editionResult : resultsAll) {
                    if (currentIssue != null) {
                        EditionResult selectEditionResult = Linq.of(currentIssue)
                                .firstOrDefault(a -> editionResult.id.equals(a.id));;
                        if (selectEditionResult != null) {
                            editionResult.expired = false;
                        } else {
                            LogUtil.d("editionResult.expired = true");
                            editionResult.expired = true;
                        }
                    } else {
                        editionResult.expired = true;
                    }
                }
                editionResultArray = resultsAll;
            }

            if (editionResultArray != null) {
                LogUtil.d("EditionResult:" + JSON.toJSONString(editionResultArray));
            }
        }  catch (Exception ex) {
            LogUtil.e(ex);
            // An exception replaces any earlier result with an empty array, so the next retry in
            // getEditions starts over.
            editionResultArray = new EditionResult[0];
        }
        return editionResultArray;
    }

    /**
     * Runs getEditions, retries included, on THREAD_POOL_EXECUTOR and passes the array, which may
     * be empty or null, to onEditionsCompleteListener on the main thread; the string argument is
     * not read.
     */
    public void editionsSync() {
        new AsyncTask<String, Integer, EditionResult[]>() {
            @Override
            protected EditionResult[] doInBackground(String... arg) {
                EditionResult[] editionResultArray =  getEditions();
                return editionResultArray;
            }

            @Override
            protected void onPostExecute(EditionResult[] result) {
                onEditionsCompleteListener.onCompleted(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
    }

    /**
     * Sends the same login request as LoginTask with the same result codes for a token or a
     * failure without an exception, but leaves SharedPreferencesConfig untouched, so checking
     * credentials does not replace the current session. An exception is only logged, and the
     * returned LoginResult keeps its constructed defaults.
     */
    public LoginResult tryLogin(LoginParameter parameters) {
        LoginResult loginResult = new LoginResult();

        try {

            MobileApiHttpClientHelper httpHelper = new MobileApiHttpClientHelper();
            httpHelper.setLogLevel(2);

            String data = JsonUtil.serialize(parameters);
            String jsonResult = httpHelper.post(
                    ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "accounts/login", data);

            TokenResult tokenResult = JsonUtil.parseObject(jsonResult, TokenResult.class);
            if (tokenResult != null && (StringFormatUtil.isNotBlank(tokenResult.getTheToken()))) {
                loginResult.Result = 1;
                loginResult.Info = "Login success";
            } else if (tokenResult.hasException()) {
                loginResult.Info = tokenResult.getMessage();
                loginResult.Title = "Error";

                if (tokenResult.getException().equals("PersonNotFoundException")) {
                    loginResult.Info = "The email address and password combination you entered doesn’t match our records.\nIf you recently changed your password, please re-enter it in the password field.";
                }
            } else {
                loginResult.Result = 2;
                loginResult.Info = "Authentication Error";
                loginResult.Title = "Error";
            }
        } catch (Exception ex) {
            LogUtil.e(ex);
        }

        return loginResult;
    }

    /**
     * Check Email Password Begin
     */
    private OnCommonActionListener<CheckEmailPasswordResult> onCheckEmailPasswordResultListener;

    public void setOnCheckEmailPasswordResultListener(OnCommonActionListener<CheckEmailPasswordResult> onCheckEmailPasswordResultListener) {
        this.onCheckEmailPasswordResultListener = onCheckEmailPasswordResultListener;
    }

    /**
     * Verifies an email and password with a tryLogin call and reduces its code to a boolean:
     * anything other than 1 gives false with the login's Info and Title copied over.
     */
    public void checkEmailPasswordAsync(CheckEmailPasswordParameter parameters) {
        new AsyncTask<CheckEmailPasswordParameter, Integer, CheckEmailPasswordResult>() {
            @Override
            protected CheckEmailPasswordResult doInBackground(CheckEmailPasswordParameter... arg) {
                CheckEmailPasswordParameter parameters = arg[0];
                CheckEmailPasswordResult checkEmailPasswordResult = new CheckEmailPasswordResult();

                LoginParameter loginParameter = new LoginParameter();
                loginParameter.setEMailAddress(parameters.getEMailAddress());
                loginParameter.setPassword(parameters.getPassword());
                LoginResult loginResult = tryLogin(loginParameter);

                if (loginResult.Result != 1) {
                    checkEmailPasswordResult.setResult(false);
                    checkEmailPasswordResult.setInfo(loginResult.Info);
                    checkEmailPasswordResult.setTitle(loginResult.Title);
                    return checkEmailPasswordResult;
                }

                checkEmailPasswordResult.setResult(true);
                return checkEmailPasswordResult;
            }

            @Override
            protected void onPostExecute(CheckEmailPasswordResult result) {
                onCheckEmailPasswordResultListener.onCompleted(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters);
    }

    /**
     * Get Location Begin
     */
    private OnGetLocationCompleteListener onGetLocationCompleteListener;

    public void setOnGetLocationCompleteListener(OnGetLocationCompleteListener onGetLocationCompleteListener) {
        this.onGetLocationCompleteListener = onGetLocationCompleteListener;
    }

    /**
     * Background wrapper around getLocation; the result goes to onGetLocationCompleteListener on
     * the main thread.
     */
    public void getLocationAsync(LocationParameter parameters) {
        new AsyncTask<LocationParameter, Integer, LocationResult>() {
            @Override
            protected LocationResult doInBackground(LocationParameter... arg) {
                LocationParameter parameters = arg[0];

                return getLocation(parameters);
            }

            @Override
            protected void onPostExecute(LocationResult result) {
                onGetLocationCompleteListener.onCompleted(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters);
    }

    /**
     * Posts the coordinates to geolocations/location and returns the parsed reply with Result
     * true, or a result with Result false for a blank reply, a reported exception or a thrown one.
     */
    public LocationResult getLocation(LocationParameter parameters) {
        LocationResult locationResult = new LocationResult();
        try {

            MobileApiHttpClientHelper httpHelper = new MobileApiHttpClientHelper();

            String data = JsonUtil.serialize(parameters);
            String jsonResult = httpHelper.post(
                    ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "geolocations/location", data);
            LogUtil.d(jsonResult);

            if (StringFormatUtil.isBlank(jsonResult)) {
                locationResult.setResult(false);
                return locationResult;
            }

            locationResult = JsonUtil.parseObject(jsonResult,
                    LocationResult.class);

            if (checkException(locationResult)) {
                locationResult.setResult(false);
                locationResult.setInfo(locationResult.getMessage());
                return locationResult;
            }

            // The reply's coordinates are overwritten with the ones from the request, so callers
            // get back the point they asked about.
            locationResult.setLongitude(parameters.getLongitude());
            locationResult.setLatitude(parameters.getLatitude());

            locationResult.setResult(true);
        } catch (Exception ex) {
            LogUtil.e(ex);
            locationResult.setResult(false);

            ResultBase resultBase = ResultBase.createResult(ex, ResultBase.class);
            if (resultBase.getIsKnownResult()) {
                locationResult.setInfo(resultBase.getInfo());
                locationResult.setTitle(resultBase.getTitle());
            }
        }

        return locationResult;
    }

    /**
     * Get Location By Zipcode Begin
     */
    private OnGetLocationByZipcodeCompleteListener onGetLocationByZipcodeCompleteListener;

    public void setOnGetLocationByZipcodeCompleteListener(OnGetLocationByZipcodeCompleteListener onGetLocationByZipcodeCompleteListener) {
        this.onGetLocationByZipcodeCompleteListener = onGetLocationByZipcodeCompleteListener;
    }

    /**
     * Resolves an address or zipcode to coordinates through getGeoAddressByZipcode, writes them
     * into the caller's parameters object and then looks them up with getLocation. The result is
     * delivered to onGetLocationCompleteListener, the same listener getLocationAsync uses.
     */
    public void getLocationByZipcodeAsync(LocationParameter parameters) {
        new AsyncTask<LocationParameter, Integer, LocationResult>() {
            @Override
            protected LocationResult doInBackground(LocationParameter... arg) {
                LocationParameter parameters = arg[0];
                LocationResult result = new LocationResult();

                GeolocationsParameter parameter = new GeolocationsParameter();
                parameter.setTheToken(parameters.getTheToken());
                // The address text travels in the description field of the geolocation request,
                // together with the caller's token.
                parameter.setDescription(parameters.getAddress());
                GeolocationsResult geoResult = getGeoAddressByZipcode(parameter);
                if (!geoResult.getResult()) {
                    result.setResult(false);
                    result.setInfo(geoResult.getInfo());
                    // In IsFastDev builds a failed lookup does not stop the flow: Result is set
                    // back to true, the geo error Info stays on result, and fixed coordinates
                    // replace the geocoded ones.
                    if (!BuildConfig.IsFastDev) {
                        return result;
                    }
                    result.setResult(true);
                    // fixed fallback coordinates for fast development builds
                    geoResult.setLatitude(42.5586572);
                    geoResult.setLongitude(-83.18097759999999);
                }

                parameters.setLongitude(geoResult.getLongitude());
                parameters.setLatitude(geoResult.getLatitude());
                LocationResult locationResult = getLocation(parameters);

                // Any failure of the second step, whatever its own Info, is reported with the
                // single message "Unable to find location", overriding a true Result set by the
                // IsFastDev fallback.
                if (null == locationResult || !locationResult.getResult()) {
                    result.setResult(false);
                    result.setInfo("Unable to find location");
                    return result;
                }

                // On success the getLocation result replaces the local one, so any Info left by
                // the IsFastDev fallback is dropped.
                locationResult.setResult(true);
                result = locationResult;
                return result;
            }

            @Override
            protected void onPostExecute(LocationResult result) {
                onGetLocationCompleteListener.onCompleted(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters);
    }

    /**
     * Partner Login begin
     */
    private OnLoginCompleteListener onPartnerLoginCompleteListener;

    public void setOnPartnerLoginCompleteListener(OnLoginCompleteListener onPartnerLoginCompleteListener) {
        this.onPartnerLoginCompleteListener = onPartnerLoginCompleteListener;
    }

    /**
     * Background wrapper around partnerLogin that reports to onPartnerLoginCompleteListener rather
     * than the regular login listener.
     */
    public void partnerLoginAsync(LoginParameter parameters) {
        new AsyncTask<LoginParameter, Integer, LoginResult>() {
            @Override
            protected LoginResult doInBackground(LoginParameter... arg) {
                LoginParameter parameters = arg[0];
                return partnerLogin(parameters);
            }

            @Override
            protected void onPostExecute(LoginResult result) {
                onPartnerLoginCompleteListener.onCompleted(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters);
    }

    /**
     * Same flow as LoginTask against accounts/partnerlogin, storing the session when a token
     * arrives, but with no exception branch: every reply without a token, including a null parse
     * or one carrying a server exception, gives Result 2 with no Title.
     */
    public LoginResult partnerLogin(LoginParameter parameters) {
        LoginResult loginResult = new LoginResult();
        loginResult.Result = 0;
        loginResult.Info = "Unknown error";

        try {
            SharedPreferencesConfig sharedPreferencesConfig =
                    SharedPreferencesConfig.getInstance();
            MobileApiHttpClientHelper httpHelper = new MobileApiHttpClientHelper();

            String data = JsonUtil.serialize(parameters);
            String jsonResult = httpHelper.post(
                    ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "accounts/partnerlogin", data);

            TokenResult tokenResult = JsonUtil.parseObject(jsonResult, TokenResult.class);
            if (tokenResult != null && (StringFormatUtil.isNotBlank(tokenResult.getTheToken()))) {
                sharedPreferencesConfig.setUsername(parameters.getEMailAddress());
                sharedPreferencesConfig.initUserPropertyName();
                sharedPreferencesConfig.initData();
                sharedPreferencesConfig.saveUserInfo();
                sharedPreferencesConfig.getUserModel().setToken(tokenResult.getTheToken());
                sharedPreferencesConfig.saveUserInfo();
                loginResult.Result = 1;
                loginResult.Info = "Login success";
            } else {
                loginResult.Result = 2;
                loginResult.Info = "Authentication Error";
            }

        } catch (Exception ex) {
            LogUtil.e(ex);

            loginResult.Result = 0;
            ResultBase resultBase = ResultBase.createResult(ex, ResultBase.class);
            if (resultBase.getIsKnownResult()) {
                loginResult.Info = resultBase.getInfo();
                loginResult.Title = resultBase.getTitle();
            }
        }

        return loginResult;
    }

    /**
     * Posts the geolocation request to geolocations/point and returns the parsed object with
     * Result true. A null parse, a reported exception or a thrown one gives Result false; for a
     * reported exception Info and Title come from checkException.
     */
    public GeolocationsResult getGeoAddressByZipcode(GeolocationsParameter parameters) {

        GeolocationsResult result = new GeolocationsResult();
        try {
            MobileApiHttpClientHelper httpHelper = new MobileApiHttpClientHelper();
            httpHelper.setLogLevel(2);
            String data = JsonUtil.serialize(parameters);
            String jsonResult = httpHelper.post(
                    ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "geolocations/point", data);
            GeolocationsResult parsed = JsonUtil.parseObject(jsonResult,
                    GeolocationsResult.class);
            // The fresh result object stays the return value until parsing succeeds, so a null
            // parse still yields a non-null result with Result false.
            if (parsed == null) {
                result.setResult(false);
                return result;
            }
            result = parsed;

            if (checkException(result)) {
                result.setResult(false);
                result.setInfo(result.getMessage());
                return result;
            }

            result.setResult(true);

        } catch (Exception ex) {
            LogUtil.e(ex);
            result.setResult(false);

            ResultBase resultBase = ResultBase.createResult(ex, ResultBase.class);
            if (resultBase.getIsKnownResult()) {
                result.setInfo(resultBase.getInfo());
                result.setTitle(resultBase.getTitle());
            }
        }

        return result;
    }

    /**
     * Get Profile Begin
     */
    private OnCommonActionListener<ProfileResult> onGetProfileCompleteListener;

    public void setOnGetProfileCompleteListener(OnCommonActionListener<ProfileResult> onGetProfileCompleteListener) {
        this.onGetProfileCompleteListener = onGetProfileCompleteListener;
    }

    /**
     * Background wrapper around getProfile that reports to onGetProfileCompleteListener on the
     * main thread.
     */
    public void getProfileAsync(ProfileParameter parameters) {
        new AsyncTask<ProfileParameter, Integer, ProfileResult>() {
            @Override
            protected ProfileResult doInBackground(ProfileParameter... arg) {
                ProfileParameter parameters = arg[0];
                return getProfile(parameters);
            }

            @Override
            protected void onPostExecute(ProfileResult result) {
                onGetProfileCompleteListener.onCompleted(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters);
    }

    /**
     * Posts to accounts/profile and returns the parsed profile with Result true. A blank reply
     * returns the apology set by checkSampleException, a reported exception returns with Title,
     * Info and Result set by checkException, and a thrown exception is passed with the result
     * object to ResultBase.createResult.
     */
    public ProfileResult getProfile(ProfileParameter parameters) {
        ProfileResult profileResult = new ProfileResult();

        try {
            MobileApiHttpClientHelper httpHelper = new MobileApiHttpClientHelper();
            httpHelper.setLogLevel(2);
            String data = JsonUtil.serialize(parameters);
            String jsonResult = httpHelper.post(
                    ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "accounts/profile", data);

            if (checkSampleException(jsonResult, profileResult)) {
                return profileResult;
            }

            profileResult = JsonUtil.parseObject(jsonResult,
                    ProfileResult.class);

            if (checkException(profileResult)) {
                return profileResult;
            }

            profileResult.setResult(true);
        } catch (Exception ex) {
            LogUtil.e(ex);
            // The object passed here is whichever result exists when the exception occurs: the
            // fresh one before parsing, the parsed one after.
            ResultBase.createResult(ex, profileResult);
        }

        return profileResult;
    }

    /**
     * Profile Update Begin
     */
    private OnCommonActionListener<ProfileUpdateResult> onProfileUpdateCompleteListener;

    public void setOnProfileUpdateCompleteListener(OnCommonActionListener<ProfileUpdateResult> onProfileUpdateCompleteListener) {
        this.onProfileUpdateCompleteListener = onProfileUpdateCompleteListener;
    }

    /**
     * Background wrapper around profileUpdate that reports to onProfileUpdateCompleteListener on
     * the main thread.
     */
    public void profileUpdateAsync(ProfileUpdateParameter parameters) {
        new AsyncTask<ProfileUpdateParameter, Integer, ProfileUpdateResult>() {
            @Override
            protected ProfileUpdateResult doInBackground(ProfileUpdateParameter... arg) {
                ProfileUpdateParameter parameters = arg[0];
                return profileUpdate(parameters);
            }

            @Override
            protected void onPostExecute(ProfileUpdateResult result) {
                onProfileUpdateCompleteListener.onCompleted(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters);
    }

    /**
     * Posts the update to accounts/profileupdate and handles a blank reply, a reported exception
     * and a thrown one the same way getProfile does.
     */
    public ProfileUpdateResult profileUpdate(ProfileUpdateParameter parameters) {
        ProfileUpdateResult profileUpdateResult = new ProfileUpdateResult();

        try {
            MobileApiHttpClientHelper httpHelper = new MobileApiHttpClientHelper();
            httpHelper.setLogLevel(2);
            String data = JsonUtil.serialize(parameters);
            String jsonResult = httpHelper.post(
                    ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "accounts/profileupdate", data);

            if (checkSampleException(jsonResult, profileUpdateResult)) {
                return profileUpdateResult;
            }

            profileUpdateResult = JsonUtil.parseObject(jsonResult,
                    ProfileUpdateResult.class);

            if (checkException(profileUpdateResult)) {
                return profileUpdateResult;
            }

            // A reply without a reported exception still needs its success flag: only then is
            // Result set to true; otherwise Result keeps the parsed value and a non-blank server
            // message becomes Info.
            if (profileUpdateResult.getSuccess()) {
                profileUpdateResult.setResult(true);
            } else {
                if (StringFormatUtil.isNotBlank(profileUpdateResult.getMessage())) {
                    profileUpdateResult.setInfo(profileUpdateResult.getMessage());
                }
            }
        } catch (Exception ex) {
            LogUtil.e(ex);
            ResultBase.createResult(ex, profileUpdateResult);
        }

        return profileUpdateResult;
    }
}
