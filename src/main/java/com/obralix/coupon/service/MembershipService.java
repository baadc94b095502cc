/*
 * Wraps the membership and purchase HTTP calls: edition validation, registration and account
 * lookups against the mobile API, product data from the Shopify store, and subscription, access
 * code and discount requests to the membership site. Most methods build their own client, send
 * JSON or form data, and map blank bodies, error payloads and exceptions onto a result object
 * whose Result flag, Info and Title tell the caller what happened instead of throwing. Each
 * ...Async method runs its blocking counterpart on a new thread and passes the result to a
 * listener through Operation.runOnUiThread, so the matching setter has to be called first.
 * buyProductAndLogin chains the others: optional login, subscription, access code, initial
 * registration, saving the session in SharedPreferencesConfig, then loading editions.
 */
package com.obralix.coupon.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.config.ConfigInfo;
import com.obralix.coupon.domain.datacontact.EditionResult;
import com.obralix.coupon.domain.datacontact.LoginParameter;
import com.obralix.coupon.domain.datacontact.LoginResult;
import com.obralix.coupon.domain.datacontact.ResultBase;
import com.obralix.coupon.domain.membership.AccessCodeParameter;
import com.obralix.coupon.domain.membership.AccessCodeResult;
import com.obralix.coupon.domain.membership.Account;
import com.obralix.coupon.domain.membership.BuyProductAndLoginParameter;
import com.obralix.coupon.domain.membership.BuyProductAndLoginResult;
import com.obralix.coupon.domain.membership.CheckAccountExistParameter;
import com.obralix.coupon.domain.membership.CheckAccountExistResult;
import com.obralix.coupon.domain.membership.CheckAccountValidParameter;
import com.obralix.coupon.domain.membership.CheckAccountValidResult;
import com.obralix.coupon.domain.membership.CheckEmailExistMailchimpParameter;
import com.obralix.coupon.domain.membership.CheckEmailExistMailchimpResult;
import com.obralix.coupon.domain.membership.CreateSubscriptionParameter;
import com.obralix.coupon.domain.membership.CreateSubscriptionResult;
import com.obralix.coupon.domain.membership.DiscountParameter;
import com.obralix.coupon.domain.membership.DiscountResult;
import com.obralix.coupon.domain.membership.InitialRegParameter;
import com.obralix.coupon.domain.membership.InitialRegResult;
import com.obralix.coupon.domain.membership.ProductParameter;
import com.obralix.coupon.domain.membership.ProductResult;
import com.obralix.coupon.domain.shopify.ProductModel;
import com.obralix.coupon.domain.shopify.ProductModelPrarameter;
import com.obralix.coupon.domain.shopify.ProductModelResult;
import com.obralix.coupon.listener.OnBuyProductAndLoginCompleteListener;
import com.obralix.coupon.listener.OnCheckAccountValidCompleteListener;
import com.obralix.coupon.listener.OnCheckEmailExistMailchimpCompleteListener;
import com.obralix.coupon.listener.OnInitialRegCompleteListener;
import com.obralix.coupon.listener.common.OnCommonActionListener;
import com.obralix.coupon.util.ActiveMembershipHttpClientHelper;
import com.obralix.coupon.util.ConfigUtil;
import com.obralix.coupon.util.HttpClientHelper;
import com.obralix.coupon.util.JsonUtil;
import com.obralix.coupon.util.LogUtil;
import com.obralix.coupon.util.MobileApiHttpClientHelper;
import com.obralix.coupon.util.MyshopifyHttpClientHelper;
import com.obralix.coupon.util.StringFormatUtil;
import com.leanplum.internal.Operation;

import java.util.HashMap;
import java.util.Map;

/**
 * The only shared state is the listener fields below; each request method creates a fresh HTTP
 * client on every call and reads its base URL from ConfigUtil at call time.
 */
public class MembershipService extends BaseService {
    /**
     * Listener fields are written only by their setters and read by the callback each ...Async
     * method posts through Operation.runOnUiThread, so set the listener before starting the
     * matching async call.
     */
    private OnCheckAccountValidCompleteListener onCheckAccountValidCompleteListener;
    private OnInitialRegCompleteListener onInitialRegCompleteListener;
    private OnCommonActionListener<ProductModelResult> onGetProductModelCompleteListener;
    private OnBuyProductAndLoginCompleteListener onBuyProductAndLoginCompleteListener;
    private OnCheckEmailExistMailchimpCompleteListener onCheckEmailExistMailchimpCompleteListener;
    private OnCommonActionListener<CheckAccountExistResult> checkAccountExistsAsyncListener;

    /**
     * Used only by getDiscountAsync; set it through setOnGetDiscountCompleteListener before that
     * call.
     */
    private OnCommonActionListener<DiscountResult> onGetDiscountCompleteListener;

    /**
     * <p>
     * Check that your account is valid
     * </p>
     */
    public void setOnCheckAccountValidCompleteListener(OnCheckAccountValidCompleteListener onCheckAccountValidCompleteListener) {
        this.onCheckAccountValidCompleteListener = onCheckAccountValidCompleteListener;
    }

    /**
     * <p>
     * Asynchronously validates the edition and checks whether the account email already exists.
     * </p>
     *
     * @param parameter {@link CheckAccountValidParameter}
     */
    public void checkAccountValidAsync(final CheckAccountValidParameter parameter) {
        // A plain new Thread per call, with no pooling or cancellation; the listener is reached
        // only after checkAccountValid has finished both of its network posts.
        new Thread(() -> {
            CheckAccountValidResult result = checkAccountValid(parameter);
            // The result goes through Operation.runOnUiThread instead of calling the listener
            // directly on the worker thread.
            Operation.runOnUiThread(() -> onCheckAccountValidCompleteListener.onCompleted(result));
        }).start();
    }

    /**
     * <p>
     * Validate the edition, including whether the account already exists
     * </p>
     */
    public CheckAccountValidResult checkAccountValid(CheckAccountValidParameter parameter) {
        // Returned as is on the blank-response and exception paths; on the other paths it is
        // replaced by a fresh or parsed object below.
        CheckAccountValidResult checkAccountValidResult = new CheckAccountValidResult();
        try {
            MobileApiHttpClientHelper client = new MobileApiHttpClientHelper();
            client.setLogLevel(2);
            String jsonString = JsonUtil.serialize(parameter);
            String result = client.post(ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "editions/validate", jsonString);
            LogUtil.d(result);
            // With a blank answer the email lookup is skipped and a generic retry message goes
            // back with Result false.
            if (StringFormatUtil.isBlank(result)) {
                checkAccountValidResult.setInfo("Sorry, we are experiencing technical difficulties. Please try again.");
                checkAccountValidResult.setResult(false);
                return checkAccountValidResult;
            }

            // The endpoint answers either with a bare boolean literal or with a JSON object; only
            // the exact strings "true" and "false" take this branch, so "false" yields
            // EditionValid false, while "TRUE" or " true" fall through to the JSON parser.
            if (result.equals("true") || result.equals("false")) {
                checkAccountValidResult = new CheckAccountValidResult();
                boolean accountValid = Boolean.parseBoolean(result);
                checkAccountValidResult.setEditionValid(accountValid);
            } else {
                // The JSON form is a detail or error payload; when checkException flags it, its
                // Message is copied into Info under the title Error.
                checkAccountValidResult = JsonUtil.parseObject(result, CheckAccountValidResult.class);
                if (checkException(checkAccountValidResult)) {
                    checkAccountValidResult.setTitle("Error");
                    checkAccountValidResult.setResult(false);
                    checkAccountValidResult.setInfo(checkAccountValidResult.getMessage());
                }
            }
            // The email existence lookup runs after both branches and uses only the account's
            // email address from the original parameter.
            CheckAccountExistParameter checkAccountExistParameter = new CheckAccountExistParameter();
            checkAccountExistParameter.setEMailAddress(parameter.getAccount().getEmailAddress());
            jsonString = JsonUtil.serialize(checkAccountExistParameter);
            // Boolean.parseBoolean gives true only for "true" in any letter case, so a null, blank
            // or JSON body from accounts/exists counts as a non-existent email rather than as a
            // failure.
            boolean isExists = Boolean.parseBoolean(client.post(ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "accounts/exists", jsonString));
            checkAccountValidResult.setEmailExist(isExists);
            checkAccountValidResult.setResult(true);
            return checkAccountValidResult;
        } catch (Exception ex) {
            // Network and parsing errors land here; Info and Title are filled only when ResultBase
            // recognises the exception as a known result, otherwise the caller sees just Result
            // false.
            LogUtil.e(ex);
            checkAccountValidResult.setResult(false);
            ResultBase base = ResultBase.createResult(ex, ResultBase.class);
            if (base.getIsKnownResult()) {
                checkAccountValidResult.setInfo(base.getInfo());
                checkAccountValidResult.setTitle(base.getTitle());
            }
            return checkAccountValidResult;
        }
    }

    /**
     * <p>
     * Register completion monitoring
     * </p>
     */
    public void setOnInitialRegCompleteListener(OnInitialRegCompleteListener onInitialRegCompleteListener) {
        this.onInitialRegCompleteListener = onInitialRegCompleteListener;
    }

    /**
     * <p>
     * Asynchronous ticket registration
     * </p>
     */
    public void initialRegAsync(final InitialRegParameter parameter) {
        // Same pattern as the other async calls: one thread per call, with the result delivered to
        // onInitialRegCompleteListener through Operation.runOnUiThread.
        new Thread(() -> {
            InitialRegResult result = initialReg(parameter);
            Operation.runOnUiThread(() -> onInitialRegCompleteListener.onCompleted(result));
        }).start();
    }

    /**
     * <p>
     * Ticket registration completed
     * </p>
     */
    public InitialRegResult initialReg(InitialRegParameter parameter) {
        // Used only on the blank and exception paths, since a parsed response replaces it.
        InitialRegResult initialRegResult = new InitialRegResult();
        try {
            MobileApiHttpClientHelper client = new MobileApiHttpClientHelper();
            client.setLogLevel(2);
            String jsonString = JsonUtil.serialize(parameter);
            // The parameter carries the access code and account; buyProductAndLogin calls this
            // method directly as its registration step, so changes here affect the purchase flow
            // too.
            String result = client.post(ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "editions/initialreg", jsonString);
            if (StringFormatUtil.isBlank(result)) {
                initialRegResult.setInfo("Sorry, we are experiencing technical difficulties. Please try again.");
                initialRegResult.setResult(false);
                return initialRegResult;
            }
            // The response carries the login token, so only its arrival is logged
            LogUtil.d("initialreg response received");
            initialRegResult = JsonUtil.parseObject(result, InitialRegResult.class);
            // checkException inspects the parsed object itself; on failure its Message becomes the
            // Info shown to the user, and the method returns before Result is set true.
            if (checkException(initialRegResult)) {
                initialRegResult.setTitle("Error");
                initialRegResult.setResult(false);
                initialRegResult.setInfo(initialRegResult.getMessage());
                return initialRegResult;
            }
            // Success means the body parsed and was not flagged; the token that buyProductAndLogin
            // later reads with getTheToken comes from this parsed object.
            initialRegResult.setResult(true);
            return initialRegResult;
        } catch (Exception ex) {
            LogUtil.e(ex);
            initialRegResult.setResult(false);
            // Info and Title are copied only for exceptions ResultBase recognises as known
            // results.
            ResultBase base = ResultBase.createResult(ex, ResultBase.class);
            if (base.getIsKnownResult()) {
                initialRegResult.setInfo(base.getInfo());
                initialRegResult.setTitle(base.getTitle());
            }
            return initialRegResult;
        }
    }

    /**
     * <p>
     * Check that your email email is registered
     * </p>
     */
    public void setOnCheckEmailExistMailchimpCompleteListener(OnCheckEmailExistMailchimpCompleteListener onCheckEmailExistMailchimpCompleteListener) {
        this.onCheckEmailExistMailchimpCompleteListener = onCheckEmailExistMailchimpCompleteListener;
    }

    /**
     * <p>
     * Asynchronously detects whether the email exists and adds it to the member mailing list
     * </p>
     *
     * @param parameter {@link CheckEmailExistMailchimpParameter}
     */
    public void checkEmailExistMailchimpAsync(final CheckEmailExistMailchimpParameter parameter) {
        // Runs checkEmailExistMailchimp off the calling thread and hands its result to the
        // listener through Operation.runOnUiThread.
        new Thread(() -> {
            CheckEmailExistMailchimpResult result = checkEmailExistMailchimp(parameter);
            Operation.runOnUiThread(() -> onCheckEmailExistMailchimpCompleteListener.onCompleted(result));
        }).start();
    }

    /**
     * <p>
     * Gets whether the mailbox exists and adds it to the member mailing list
     * Calls the mobile api to add the user to mailchimp
     * </p>
     */
    public CheckEmailExistMailchimpResult checkEmailExistMailchimp(CheckEmailExistMailchimpParameter parameter) {
        CheckEmailExistMailchimpResult result = new CheckEmailExistMailchimpResult();
        try {
            ConfigInfo configInfo = ConfigUtil.getConfigInfo();
            MobileApiHttpClientHelper client = new MobileApiHttpClientHelper();
            client.setLogLevel(2);
            // The list id always comes from configuration and overwrites whatever listId the
            // caller set, because the parameter object is changed in place before it is
            // serialised.
            parameter.setListId(configInfo.getMailchimpPreviewEmailListId());
            String jsonString = JsonUtil.serialize(parameter);
            String url = ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "mailchimp/addmembertolist";
            String responseString = client.post(url, jsonString);
            // When the base class's checkSampleException flags the raw response, the method ends
            // with whatever that check wrote into result.
            if (checkSampleException(responseString, result)) return result;
            if (checkException(result)) return result;
            // Reaching this point means neither check flagged the call, and that is reported as
            // EmailExist true along with Result true.
            result.setResult(true);
            result.setEmailExist(true);
        } catch (Exception ex) {
            LogUtil.e(ex);
            result.setResult(false);
            // After an exception EmailExist is set false together with Result false, so the flag
            // does not read true on a failed call.
            result.setEmailExist(false);
            ResultBase base = ResultBase.createResult(ex, ResultBase.class);
            if (base.getIsKnownResult()) {
                result.setInfo(base.getInfo());
                result.setTitle(base.getTitle());
            }
        }
        return result;
    }

    /**
     * <p>
     * Get product details monitoring
     * </p>
     */
    public void setOnGetProductModelCompleteListener(OnCommonActionListener<ProductModelResult> onGetProductModelCompleteListener) {
        this.onGetProductModelCompleteListener = onGetProductModelCompleteListener;
    }

    /**
     * <p>
     * Gets product information asynchronously
     * </p>
     *
     * @param prarameter prarameter
     */
    public void getProductModelAsync(final ProductModelPrarameter prarameter) {
        // One thread per call; getProductModel's two Shopify fetches run one after the other on it
        // before the listener is called.
        new Thread(() -> {
            ProductModelResult productModelResult = getProductModel(prarameter);
            Operation.runOnUiThread(() -> onGetProductModelCompleteListener.onCompleted(productModelResult));
        }).start();
    }

    /**
     * Builds the monthly and annual plan models from two product fetches; on any exception Result
     * is not set true, Info gets a retry message, and neither model is attached because both are
     * attached only after both are built.
     */
    protected ProductModelResult getProductModel(ProductModelPrarameter prarameter) {
        ProductModelResult result = new ProductModelResult();
        try {
            ProductParameter monthlyProductParameter = prarameter.getMonthlyProductParameter();
            ProductParameter annualProductParameter = prarameter.getAnnualProductParameter();
            // getProduct does not throw but reports failure through its Result flag, which is not
            // checked here; the model builder needs the product root that only a successful fetch
            // stores, and an exception while building reaches this catch.
            ProductResult monthlyProductResult = getProduct(monthlyProductParameter);
            ProductResult annualProductResult = getProduct(annualProductParameter);
            ProductModel monthlyProductModel = getModelProductModel(monthlyProductResult, monthlyProductParameter);
            // Display names are fixed strings set after building; the builder reads no title from
            // the Shopify payload.
            monthlyProductModel.setProductName("Entertainment® Monthly Digital Membership");
            ProductModel annualProductModel = getModelProductModel(annualProductResult, annualProductParameter);
            annualProductModel.setProductName("Entertainment® Annual Digital Membership");
            result.setMonthlyProductModel(monthlyProductModel);
            result.setAnnualProductModel(annualProductModel);
            result.setResult(true);
        } catch (Exception ex) {
            LogUtil.e(ex);
            result.setInfo("Product info load failed, please retry");
        }
        return result;
    }

    /**
     * <p>
     * build product model
     * </p>
     */
    private ProductModel getModelProductModel(ProductResult productResult, ProductParameter productParameter) {
        // Expects the Shopify product JSON shape: a top-level product object with a variants array
        // whose entries carry a numeric id, price, option2 and option3.
        JSONObject productRoot = productResult.getProductRoot();
        JSONObject product = productRoot.getJSONObject("product");
        JSONObject variant = null;
        ProductModel result = new ProductModel();
        JSONArray variants = product.getJSONArray("variants");
        // Linear scan for the variant whose id equals the requested variant id, and the first
        // match wins: ids [111, 222] with variant id 222 select the second entry.
        for (int i = 0; i < variants.size(); i++) {
            JSONObject variantItem = variants.getJSONObject(i);
            long variantsId = variantItem.getLong("id");
            if (variantsId == productParameter.getVariantId()) {
                variant = variantItem;
                break;
            }
        }
        JSONObject image = productRoot.getJSONObject("image");
        String productType = product.getString("product_type");
        // If no variant matched, variant is still null here and this read throws, which
        // getProductModel's catch reports as a product load failure.
        String price = variant.getString("price");
        String option2 = variant.getString("option2");
        String option3 = variant.getString("option3");
        // The image source falls back to an empty string when the image object is absent or has no
        // src key.
        String src = (image != null && image.containsKey("src"))
                ? image.getString("src") : "";

        result.setPrice(price);
        // Product and variant ids come from the request parameter, not from the JSON; option3
        // becomes the variant summary while option2 keeps its own name.
        result.setProductId(productParameter.getProductId());
        result.setVariantId(productParameter.getVariantId());
        result.setVariantSummary(option3);
        result.setOption2(option2);
        result.setProduct_type(productType);
        result.setImageSrc(src);
        return result;
    }

    /**
     * <p>
     * Gets product information synchronously through the interface
     * </p>
     */
    public ProductResult getProduct(ProductParameter parameter) {
        ProductResult productResult = new ProductResult();
        try {
            // The URL is the configured store base plus products/<id>.json, so product id 42 gives
            // base + products/42.json, fetched with a GET that has no body.
            MyshopifyHttpClientHelper requestClient = new MyshopifyHttpClientHelper();
            requestClient.setLogLevel(2);
            String api = "products/" + parameter.getProductId() + ".json";
            String url = ConfigUtil.getConfigInfo().getShopifyBaseUrl() + api;
            String response = requestClient.get(url);
            // A blank body fails without Info or Title, so callers get only the Result flag.
            if (StringFormatUtil.isBlank(response)) {
                productResult.setResult(false);
                return productResult;
            }
            JSONObject reponseJson = JSON.parseObject(response);
            // A JSON object with an errors key counts as failure even though it parsed; anything
            // else is stored whole as the product root for getModelProductModel.
            if (reponseJson.containsKey("errors")) {
                productResult.setResult(false);
                return productResult;
            }
            productResult.setProductRoot(reponseJson);
            productResult.setResult(true);
        } catch (Exception ex) {
            LogUtil.e(ex);
            productResult.setResult(false);
            ResultBase result = ResultBase.createResult(ex, ResultBase.class);
            if (result.getIsKnownResult()) {
                productResult.setInfo(result.getInfo());
                productResult.setTitle(result.getTitle());
            }
        }
        return productResult;
    }

    /**
     * <p>
     * Buy product and log in listening
     * </p>
     */
    public void setOnBuyProductAndLoginCompleteListener(OnBuyProductAndLoginCompleteListener onBuyProductAndLoginCompleteListener) {
        this.onBuyProductAndLoginCompleteListener = onBuyProductAndLoginCompleteListener;
    }

    /**
     * <p>
     * Buy products and log in asynchronously
     * </p>
     */
    public void buyProductAndLoginAsync(final BuyProductAndLoginParameter parameter) {
        // Runs the whole purchase chain on one new thread, so the listener is called once, after
        // every step has finished or one has failed.
        new Thread(() -> {
            BuyProductAndLoginResult buyProductAndLoginResult = buyProductAndLogin(parameter);
            Operation.runOnUiThread(() -> onBuyProductAndLoginCompleteListener.onCompleted(buyProductAndLoginResult));
        }).start();
    }

    /**
     * <p>
     * Buy products and log in
     * Include create subscription, getting access_code, registration, and view editions
     * </p>
     */
    public BuyProductAndLoginResult buyProductAndLogin(BuyProductAndLoginParameter parameter) {
        // Steps run strictly in order, and each failure returns at once with that step's Info and
        // Title copied over; later steps do not run, so a failure after createSubscription returns
        // after the subscription request has already been sent.
        BuyProductAndLoginResult buyProductAndLoginResult = new BuyProductAndLoginResult();
        LoginResult loginResult;
        try {
            // An existing account with a password must log in first, so a wrong password stops the
            // flow before any subscription request; new accounts and blank passwords skip this
            // check.
            if (parameter.getIsAccountExist() && StringFormatUtil.isNotBlank(parameter.getAccount().getPassword())) {
                AccountService accountService = new AccountService();
                LoginParameter loginParameter = new LoginParameter();
                loginParameter.setEMailAddress(parameter.getAccount().getEmailAddress());
                loginParameter.setPassword(parameter.getAccount().getPassword());
                loginResult = accountService.tryLogin(loginParameter);
                // tryLogin reports success as Result equal to 1; any other value returns with the
                // login's Info and Title, and Result is not set here.
                if (loginResult.Result != 1) {
                    buyProductAndLoginResult.setInfo(loginResult.Info);
                    buyProductAndLoginResult.setTitle(loginResult.Title);
                    return buyProductAndLoginResult;
                }
            }
            CreateSubscriptionResult createSubscriptionResult = createSubscription(parameter.getCreateSubscriptionParameter());
            if (!createSubscriptionResult.getResult()) {
                buyProductAndLoginResult.setInfo(createSubscriptionResult.getInfo());
                buyProductAndLoginResult.setTitle(createSubscriptionResult.getTitle());
                return buyProductAndLoginResult;
            }
            // The access code request is keyed on the new order: order_id turned into a string
            // (98765L becomes "98765") and the last four card digits from the subscription
            // response.
            AccessCodeParameter accessCodeParameter = new AccessCodeParameter();
            accessCodeParameter.setOrder_id(String.valueOf(createSubscriptionResult.getOrder_id()));
            accessCodeParameter.setCard_number(createSubscriptionResult.getCard_last4());
            AccessCodeResult accessCodeResult = getAccessCode(accessCodeParameter);
            if (!accessCodeResult.getResult()) {
                buyProductAndLoginResult.setInfo(accessCodeResult.getInfo());
                buyProductAndLoginResult.setTitle(accessCodeResult.getTitle());
                return buyProductAndLoginResult;
            }
            InitialRegParameter initialRegParameter = new InitialRegParameter();
            // The codes string from the order's first line item becomes the access code that
            // registers the caller's account.
            initialRegParameter.setAccessCode(accessCodeResult.getCodes());
            Account account = parameter.getAccount();
            initialRegParameter.setAccount(account);
            InitialRegResult initialRegResult = initialReg(initialRegParameter);
            if (!initialRegResult.getResult()) {
                buyProductAndLoginResult.setInfo(initialRegResult.getInfo());
                buyProductAndLoginResult.setTitle(initialRegResult.getTitle());
                return buyProductAndLoginResult;
            }
            // After successful registration, log in automatically
            SharedPreferencesConfig preferences = SharedPreferencesConfig.getInstance();
            // Session setup runs in this order: the username is set before initUserPropertyName
            // and initData, then the registration token and login type go onto the user model, and
            // saveUserInfo stores it.
            preferences.setUsername(account.getEmailAddress());
            preferences.initUserPropertyName();
            preferences.initData();
            preferences.getUserModel().setToken(initialRegResult.getTheToken());
            preferences.getUserModel().setLoginAccountType(1);
            preferences.saveUserInfo();
            AccountService accountService = new AccountService();
            // Editions are requested only after the new session has been saved; a null or empty
            // array is treated as failure with the generic retry message, and Result is not set
            // true.
            EditionResult[] editionResults = accountService.getEditions();
            if (editionResults == null || editionResults.length == 0) {
                String errorInfo = "Getting editions post-purchase failed";
                LogUtil.e(errorInfo);
                buyProductAndLoginResult.setInfo("Sorry, we are experiencing technical difficulties. Please try again.");
                return buyProductAndLoginResult;
            }
            // On success the caller gets the editions, the access code and the order id, which is
            // the string form built for the access code request.
            buyProductAndLoginResult.setEditionResults(editionResults);
            buyProductAndLoginResult.setAccessCode(accessCodeResult.getCodes());
            buyProductAndLoginResult.setOrderId(accessCodeParameter.getOrder_id());
            buyProductAndLoginResult.setResult(true);
            return buyProductAndLoginResult;
        } catch (Exception ex) {
            LogUtil.e(ex);
            buyProductAndLoginResult.setResult(false);
            // Info and Title are copied only when ResultBase recognises the exception; other
            // failures carry just Result false.
            ResultBase base = ResultBase.createResult(ex, ResultBase.class);
            if (base.getIsKnownResult()) {
                buyProductAndLoginResult.setInfo(base.getInfo());
                buyProductAndLoginResult.setTitle(base.getTitle());
            }
            return buyProductAndLoginResult;
        }
    }

    /**
     * <p>
     * Check whether the account exists asynchronously
     * </p>
     *
     * @param checkAccountExistsAsyncListener {@link OnCommonActionListener<CheckAccountExistResult>}
     */
    public void setOnCheckAccountExistsAsyncListener(OnCommonActionListener<CheckAccountExistResult> checkAccountExistsAsyncListener) {
        this.checkAccountExistsAsyncListener = checkAccountExistsAsyncListener;
    }

    /**
     * <p>
     * Asynchronously detects whether the account exists
     * </p>
     *
     * @param parameter {@link CheckAccountExistParameter}
     */
    public void checkAccountExistAsync(final CheckAccountExistParameter parameter) {
        // One thread per call, with the result passed to checkAccountExistsAsyncListener through
        // Operation.runOnUiThread.
        new Thread(() -> {
            CheckAccountExistResult checkAccountExistResult = checkAccountExist(parameter);
            Operation.runOnUiThread(() -> checkAccountExistsAsyncListener.onCompleted(checkAccountExistResult));
        }).start();
    }

    /**
     * <p>
     * Detects whether the account exists
     * </p>
     *
     * @param parameter {@link CheckAccountExistParameter}
     */
    public CheckAccountExistResult checkAccountExist(final CheckAccountExistParameter parameter) {
        // Result carries the answer itself rather than success of the call: it is true only when
        // accounts/exists returns "true" in any letter case.
        CheckAccountExistResult result = new CheckAccountExistResult();
        try {
            MobileApiHttpClientHelper client = new MobileApiHttpClientHelper();
            client.setLogLevel(2);
            String jsonString = JsonUtil.serialize(parameter);
            String isExists = client.post(ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "accounts/exists", jsonString);
            result.setResult(Boolean.parseBoolean(isExists));
        } catch (Exception ex) {
            LogUtil.e(ex);
            // If the post throws, Result is not set here, and the exception is passed to the
            // two-argument ResultBase.createResult together with this result instead of having
            // Info and Title copied by hand.
            ResultBase.createResult(ex, result);
        }
        return result;
    }

    /**
     * <p>
     * Get access_code
     * </p>
     *
     * @param parameter {@link AccessCodeParameter}
     */
    public AccessCodeResult getAccessCode(AccessCodeParameter parameter) {
        AccessCodeResult result = new AccessCodeResult();
        try {
            // Posts the JSON-serialised order id and card digits to the membership site's
            // ajax/get_access_code endpoint.
            ActiveMembershipHttpClientHelper requestClient = new ActiveMembershipHttpClientHelper();
            requestClient.setLogLevel(2);
            String api = "ajax/get_access_code";
            String url = ConfigUtil.getConfigInfo().getActiveMembershipBaseUrl() + api;
            String jsonString = JsonUtil.serialize(parameter);
            String responseString = requestClient.post(url, jsonString);
            if (StringFormatUtil.isBlank(responseString)) {
                result.setResult(false);
                return result;
            }
            JSONObject responseJsonObject = JSON.parseObject(responseString);
            // response_code inside the body must equal 200; a missing key makes getInteger return
            // null, the unboxing to int throws, and the catch turns that into a failed result.
            int responseCode = responseJsonObject.getInteger("response_code");
            if (responseCode != 200) {
                result.setResult(false);
                return result;
            }
            // Only the first line item is read; an absent or empty line_items array raises an
            // exception that the catch turns into a failed result.
            JSONArray lineItemsJsonArray = responseJsonObject.getJSONArray("line_items");
            JSONObject jsonObjectsub = lineItemsJsonArray.getJSONObject(0);
            String codes = jsonObjectsub.getString("codes");
            result.setCodes(codes);
            result.setResult(true);
        } catch (Exception ex) {
            LogUtil.e(ex);
            result.setResult(false);
            ResultBase result1 = ResultBase.createResult(ex, ResultBase.class);
            if (result1.getIsKnownResult()) {
                result.setInfo(result1.getInfo());
                result.setTitle(result1.getTitle());
            }
        }
        return result;
    }

    /**
     * <p>
     * Create a subscription
     * </p>
     */
    public CreateSubscriptionResult createSubscription(CreateSubscriptionParameter parameter) {
        CreateSubscriptionResult result = new CreateSubscriptionResult();
        try {
            ActiveMembershipHttpClientHelper client = new ActiveMembershipHttpClientHelper();
            client.setLogLevel(2);
            String jsonString = JsonUtil.serialize(parameter);
            // Creates the order on the membership site; success needs a body whose code field is
            // 201, and any other value, such as 400, gets the generic retry message.
            String url = ConfigUtil.getConfigInfo().getActiveMembershipBaseUrl() + "ajax/create_subscription";
            String res = client.post(url, jsonString);
            if (StringFormatUtil.isBlank(res)) {
                result.setInfo("Sorry, we are experiencing technical difficulties. Please try again.");
                result.setResult(false);
                return result;
            }
            JSONObject resJsonObject = JSONObject.parseObject(res);
            int code = resJsonObject.getInteger("code");
            if (code != 201) {
                result.setInfo("Sorry, we are experiencing technical difficulties. Please try again.");
                result.setResult(false);
                return result;
            }
            // order_id, customer_id and card_last4 are read whenever code is 201;
            // buyProductAndLogin uses the order id and last four digits for the access code
            // request.
            result.setOrder_id(resJsonObject.getLong("order_id"));
            result.setCustomer_id(resJsonObject.getLong("customer_id"));
            result.setCard_last4(resJsonObject.getString("card_last4"));
            // Expiration fields are optional: each is set only when present and non-blank, so "7"
            // becomes 7 while "" or a missing key leaves the field untouched.
            if (resJsonObject.containsKey("card_expiration_month")
                    && StringFormatUtil.isNotBlank(resJsonObject.getString("card_expiration_month")))
                result.setCard_expiration_month(resJsonObject.getInteger("card_expiration_month"));
            if (resJsonObject.containsKey("card_expiration_year")
                    && StringFormatUtil.isNotBlank(resJsonObject.getString("card_expiration_year")))
                result.setCard_expiration_year(resJsonObject.getInteger("card_expiration_year"));
            result.setResult(true);
        } catch (Exception ex) {
            LogUtil.e(ex);
            result.setResult(false);
            ResultBase base = ResultBase.createResult(ex, ResultBase.class);
            // Unlike the other methods, Info is always the fixed buy-failed text, and Title is
            // copied from ResultBase whether or not it recognised the exception.
            result.setInfo("Buy failed, please retry");
            result.setTitle(base.getTitle());
        }
        return result;
    }

    /**
     * <p>
     * Get coupon valid monitoring
     * </p>
     */
    public void setOnGetDiscountCompleteListener(OnCommonActionListener<DiscountResult> onGetDiscountCompleteListener) {
        this.onGetDiscountCompleteListener = onGetDiscountCompleteListener;
    }

    /**
     * <p>
     * Async get coupon validity
     * </p>
     */
    public void getDiscountAsync(final DiscountParameter parameter) {
        // One thread per call, with the result passed to onGetDiscountCompleteListener through
        // Operation.runOnUiThread.
        new Thread(() -> {
            DiscountResult discountResult = getDiscount(parameter);
            Operation.runOnUiThread(() -> onGetDiscountCompleteListener.onCompleted(discountResult));
        }).start();
    }

    /**
     * <p>
     * Get coupon validity
     * </p>
     */
    private DiscountResult getDiscount(DiscountParameter parameter) {
        DiscountResult result = new DiscountResult();
        try {
            ActiveMembershipHttpClientHelper client = new ActiveMembershipHttpClientHelper();
            client.setLogLevel(2);
            // Sent as URL-encoded form data rather than a JSON body; products is itself serialised
            // to a JSON string and placed in one form field.
            Map<String, Object> params = new HashMap<>();
            params.put("discount_code", parameter.getDiscountCode());
            params.put("products", JsonUtil.serialize(parameter.getProducts()));
            String formData = HttpClientHelper.getUrlParamsByMapURLEncoded(params);
            String url = ConfigUtil.getConfigInfo().getActiveMembershipBaseUrl() + "ajax/get_discount";
            String responseString = client.postWidthFormData(url, formData);
            // When checkSampleException flags the raw response, the method returns with whatever
            // that check wrote into result.
            if (checkSampleException(responseString, result)) return result;
            // The parsed object replaces result, so any Info or Title now comes from the response;
            // without a discount it is returned as parsed, and Result is not set true here.
            result = JsonUtil.parseObject(responseString, DiscountResult.class);
            if (result.getDiscount() == null) return result;
            result.setResult(true);
        } catch (Exception ex) {
            LogUtil.e(ex);
            result.setResult(false);
            ResultBase base = ResultBase.createResult(ex, ResultBase.class);
            if (base.getIsKnownResult()) {
                result.setInfo(base.getInfo());
                result.setTitle(base.getTitle());
            }
        }
        return result;
    }
}
