/*
 * Serves as one callback object for activity results, Branch link initialisation and zero-argument
 * Kotlin callbacks. It picks the behaviour from the kind code and casts the captured target to the
 * type that behaviour needs. Activity results either start or retry location sharing on a
 * ShareLocationFragment, or finish a LoginFragment. Branch results turn link properties into a
 * stack of navigation intents, and invoke either clears a search field or dismisses an offers view
 * model. A kind that does not match its target fails with ClassCastException at the cast.
 */
package R;

import location.LocationRequestMode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import android.widget.EditText;

import com.obralix.coupons.ui.location.ShareLocationFragment;

import app.dialog2.ResultListener;

import org.json.JSONObject;

import app.login.ui.LoginFragment;

import membership.MembershipIntents;
import app.network4.ResultCodes;

import app.network.ConnectivityRepository;
import app.logging.ErrorReporter;
import branch.BranchLog;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import app.logging.AppLogger;

import app.navigation.HomeNavigator;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.offers5.OffersViewModel;
import app.rallalia.RallaLiaFragment;
import app.search.SearchFragment;
import category.CategorySelectedListener;

/**
 * Shared callback that runs one of several behaviours, chosen by {@code kind}, on the captured {@code target}.
 */
public final class DispatchCallback implements ActivityResultCallback, Branch.BranchReferralInitListener, CategorySelectedListener, Function0<Unit> {
    /**
     * Each switch names one kind and sends every other value to its default branch.
     */
    public final int kind;
    /**
     * The owner the behaviour acts on; the type it must have depends on kind.
     */
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onActivityResult(Object result) {
        Object obj = this.target;
        switch (this.kind) {
            case 8: {
                ShareLocationFragment fragment = (ShareLocationFragment) obj;
                // The result must be a non-null Boolean, or unboxing throws.
                boolean zBooleanValue = (Boolean) result;
                // When a settings callback is set, the parent bottom sheet is dismissed before the
                // grant is handled.
                if (fragment.locationSettingsCallback != null) {
                    androidx.fragment.app.Fragment parent = fragment.getParentFragment();
                    if (parent instanceof com.google.android.material.bottomsheet.BottomSheetDialogFragment) {
                        ((com.google.android.material.bottomsheet.BottomSheetDialogFragment) parent).dismiss();
                    }
                }
                if (zBooleanValue) {
                    fragment.getViewModel().startSharing();
                } else {
                    // On denial, a location request in RATIONALE mode is made only when the fragment
                    // should show the rationale for ACCESS_FINE_LOCATION.
                    if (fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        fragment.getViewModel().requestLocation(LocationRequestMode.RATIONALE);
                    }
                }
                return;
            }
            default: {
                // Every kind other than 8 lands here, so the target must be a LoginFragment and
                // the result an ActivityResult.
                LoginFragment loginFragment = (LoginFragment) obj;
                ActivityResult activityResult = (ActivityResult) result;
                // -1 is Activity.RESULT_OK; any other code leaves the screen unchanged.
                if (activityResult.getResultCode() == -1) {
                    Bundle bundle = loginFragment.getArguments();
                    // The flag defaults to true, so missing arguments or a missing key both
                    // navigate home. Only an explicit false reports a share-location result to the
                    // host instead.
                    if (bundle != null && !bundle.getBoolean("KEY_USE_BACKSTACK_MANAGER", true)) {
                        ResultListener resultListener = loginFragment.host;
                        if (resultListener != null) {
                            resultListener.onResult(ResultCodes.createShareLocation(true), true);
                        }
                    } else {
                        ((HomeNavigator) loginFragment.navigator.getValue()).navigateHome(loginFragment);
                    }
                }
                return;
            }
        }
    }

    /**
     * An error always falls back to the default launch. With properties, the first present value
     * among merchant, offer, search, category and membership code picks the destination. If both
     * arguments are null, nothing happens.
     */
    @Override
    public void onInitFinished(JSONObject properties, BranchError affiliateBranchError) {
        ConnectivityRepository linkHandler = (ConnectivityRepository) this.target;
        Integer offerId = null;
        ErrorReporter branchLogger = linkHandler.logger;
        HomeNavigator navigator = linkHandler.homeNavigator;
        if (affiliateBranchError != null) {
            branchLogger.recordError(BranchLog.TAG, "Branch Link Error: " + affiliateBranchError, null);
            navigator.launchDefault();
        } else if (properties != null) {
            String tag = BranchLog.TAG;
            String message = "linkProperties: " + properties;
            AppLogger.log(tag, message);
            // optInt returns the MIN_VALUE fallback for a missing or non-numeric key, so MIN_VALUE
            // marks absence. A stored MIN_VALUE is also treated as absent.
            int merchantValue = properties.optInt("MerchantId", Integer.MIN_VALUE);
            Integer merchantId;
            if (merchantValue > Integer.MIN_VALUE) {
                merchantId = merchantValue;
            } else {
                merchantId = null;
            }
            int offerValue = properties.optInt("OfferId", Integer.MIN_VALUE);
            if (offerValue > Integer.MIN_VALUE) {
                offerId = offerValue;
            }
            if (offerId == null) {
                // The fallback offer id is the text after the first "MCM" (or the whole key if
                // there is none), then the part after the last underscore, parsed as an integer.
                // For example, "AMCM7_42" gives "7_42", then "42", so 42; a missing key gives ""
                // and therefore null.
                String string = properties.optString("EndecaKey");
                String afterMcm = StringsKt.substringAfter(string, "MCM", string);
                offerId = StringsKt.toIntOrNull(StringsKt.substringAfterLast(afterMcm, '_', afterMcm));
            }
            // optString returns an empty string for a missing key, and isBlank treats that as
            // absent.
            String optString = properties.optString("Search");
            String optString2 = properties.optString("Category");
            String optString3 = properties.optString("MembershipCode");
            if (merchantId != null) {
                ArrayList arrayList3 = new ArrayList<>();
                arrayList3.add(HomeNavigator.buildHomeIntent(navigator, merchantId, null, null, null, 14));
                int size = arrayList3.size();
                Intent[] intentArr = new Intent[size];
                // Only the first intent gets the extra flags; the rest are copied unchanged. With
                // a single intent the loop does not run.
                if (size != 0) {
                    intentArr[0] = new Intent((Intent) arrayList3.get(0)).addFlags(268484608);
                    for (int i = 1; i < size; i++) {
                        intentArr[i] = new Intent((Intent) arrayList3.get(i));
                    }
                }
                navigator.context.startActivities(intentArr);
            } else if (offerId != null) {
                ArrayList arrayList4 = new ArrayList<>();
                arrayList4.add(HomeNavigator.buildHomeIntent(navigator, null, offerId, null, null, 13));
                int size2 = arrayList4.size();
                Intent[] intentArr2 = new Intent[size2];
                if (size2 != 0) {
                    intentArr2[0] = new Intent((Intent) arrayList4.get(0)).addFlags(268484608);
                    for (int i = 1; i < size2; i++) {
                        intentArr2[i] = new Intent((Intent) arrayList4.get(i));
                    }
                }
                navigator.context.startActivities(intentArr2);
            } else if (!StringsKt.isBlank(optString)) {
                ArrayList arrayList7 = new ArrayList<>();
                arrayList7.add(HomeNavigator.buildHomeIntent(navigator, null, null, optString, null, 11));
                int size5 = arrayList7.size();
                Intent[] intents = new Intent[size5];
                if (size5 != 0) {
                    intents[0] = new Intent((Intent) arrayList7.get(0)).addFlags(268484608);
                    for (int i = 1; i < size5; i++) {
                        intents[i] = new Intent((Intent) arrayList7.get(i));
                    }
                }
                navigator.context.startActivities(intents);
            } else if (!StringsKt.isBlank(optString2)) {
                ArrayList arrayList6 = new ArrayList<>();
                arrayList6.add(HomeNavigator.buildHomeIntent(navigator, null, null, null, optString2, 7));
                int size4 = arrayList6.size();
                Intent[] intentArr4 = new Intent[size4];
                if (size4 != 0) {
                    intentArr4[0] = new Intent((Intent) arrayList6.get(0)).addFlags(268484608);
                    for (int i = 1; i < size4; i++) {
                        intentArr4[i] = new Intent((Intent) arrayList6.get(i));
                    }
                }
                navigator.context.startActivities(intentArr4);
            } else if (!StringsKt.isBlank(optString3)) {
                // Clears the stored session before the membership screen opens.
                navigator.session.session = null;
                ArrayList arrayList5 = new ArrayList<>();
                // Builds a two-intent stack started together: the flagged home intent at the
                // bottom, then the membership intent for the code on top.
                arrayList5.add(HomeNavigator.buildHomeIntent(navigator, null, null, null, null, 15));
                Context context2 = navigator.context;
                arrayList5.add(MembershipIntents.intentFor(context2, optString3, true));
                int size3 = arrayList5.size();
                Intent[] intentArr3 = new Intent[size3];
                if (size3 != 0) {
                    intentArr3[0] = new Intent((Intent) arrayList5.get(0)).addFlags(268484608);
                    for (int i = 1; i < size3; i++) {
                        intentArr3[i] = new Intent((Intent) arrayList5.get(i));
                    }
                }
                context2.startActivities(intentArr3);
            } else {
                navigator.launchDefault();
            }
        }
    }
    /**
     * Kind 6 clears the search field of the captured SearchFragment, which hides the results;
     * kind 13 reloads the saved merchants of the captured RallaLiaFragment once its last one is
     * removed.
     */
    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 6: {
                EditText field = ((SearchFragment) this.target).searchField;
                // A null field is skipped, and the call still returns Unit.
                if (field != null) {
                    field.setText("");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 6 reaches this branch and calls dismiss on the fragment's
                // OffersViewModel.
                RallaLiaFragment fragment = (RallaLiaFragment) this.target;
                ((OffersViewModel) fragment.viewModelLazy.getValue()).dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
