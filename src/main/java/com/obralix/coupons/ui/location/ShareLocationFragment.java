/*
 * Asks the user to share location and obtains it, with a LocationViewModel from viewModelLazy
 * holding the flow. initialize maps each LocationUiState to a screen configuration: titles, texts,
 * button labels and ShareLocationClickListener handlers. The REQUEST_PERMISSION state calls
 * requestLocationPermission, which fetches directly, switches to a denied state, or launches the
 * system permission request. dispatchResult handles the resulting events: a grant shows the
 * content, a found location goes either to a LocationSettingsFragment or through AppNavigator, and
 * a denial opens the app's system settings page. The host ResultListener is held between onAttach
 * and onDetach and is used to open SearchFragment. The IS_FULLSCREEN and IS_LOGIN argument flags
 * change the back button and the navigation target.
 */
package com.obralix.coupons.ui.location;

import actions.ViewPostAction;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;

import R.DispatchCallback;

import com.obralix.coupons.R;
import com.obralix.coupons.ui.settings.location.LocationSettingsFragment;

import di.DependencyFactory;

import app.events.AccountEvent;

import app.geo.GeoPoint;

import app.image.ImageLoaders;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import location.LocationEvent;
import location.LocationFound;
import location.LocationPermissionEvent;
import location.LocationState;
import location.LocationUiState;
import location.LocationViewModel;

import app.viewmodel.Merchant2;

import app.navigation.AppNavigator;

import app.search.ui.SearchFragment;
import app.search.ui.ShareLocationClickListener;

import app.adid.ContextStore;

public final class ShareLocationFragment extends BaseFragment {

    public static final int COMPANION = 0;

    /** Read by OnboardingActivity and ShareLocationClickListener before they use this class. */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * This field is set from outside the class. When it is non-null, onViewCreated starts as if
     * permission were granted, and a found location goes to the callback's target fragment instead
     * of navigating.
     */
    public DispatchCallback locationSettingsCallback;
    /**
     * Holds the host only when the attached context implements ResultListener; otherwise it stays
     * null.
     */
    public ResultListener host;
    /**
     * The four view fields are null until onViewCreated assigns them, so every use checks for null
     * first.
     */
    public Group contentGroup;
    public ImageView loadingIndicator;
    public TextView titleTextView;
    public TextView contentTextView;
    /**
     * Supplies the ImageLoaders that animates loadingIndicator in the LOADING state.
     */
    public final Lazy loadingAnimatorLazy;
    /**
     * Its value is used as an AppNavigator in dispatchResult.
     */
    public final Lazy permissionHelperLazy;
    /**
     * Its value is used as a ContextStore whose context is passed to the Play Services
     * availability check.
     */
    public final Lazy playServicesHelperLazy;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created. The grant result is delivered to DispatchCallback(8, this).
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    public final Lazy viewModelLazy;

    public ShareLocationFragment() {
        super(R.layout.fragment_share_location);
        this.loadingAnimatorLazy = kotlin.LazyKt.lazy(new DependencyFactory(this, 10));
        this.permissionHelperLazy = kotlin.LazyKt.lazy(new DependencyFactory(this, 11));
        this.playServicesHelperLazy = kotlin.LazyKt.lazy(new DependencyFactory(this, 12));
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission permissionContract = new androidx.activity.result.contract.ActivityResultContracts.RequestPermission();
        this.permissionLauncher = registerForActivityResult(
                permissionContract,
                new DispatchCallback(8, this)
        );
        this.viewModelLazy = kotlin.LazyKt.lazy(new DependencyFactory(this, 13));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // With a context that is not a ResultListener, host stays null and the OPEN_SEARCH state
        // does nothing.
        if (context instanceof ResultListener) {
            this.host = (ResultListener) context;
        }
    }

    @Override
    public final void onDetach() {
        // Cleared before super.onDetach so that no reference to the departing activity outlives
        // the attachment.
        this.host = null;
        super.onDetach();
    }

    @Override
    public final void onResume() {
        super.onResume();
        LocationViewModel currentLocationViewModel = getViewModel();
        // A location is refetched on resume only when the view model's shouldRefresh flag is set;
        // onViewCreated clears that flag for each new view.
        if (currentLocationViewModel.shouldRefresh) {
            currentLocationViewModel.fetchLocation();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.rootView = view;
        Bundle argumentsBundle = getArguments();
        // The back button is hidden when there are no arguments or IS_FULLSCREEN is false. This
        // lookup is not null-checked, so the layout must contain backButtonFrameLayout.
        if (argumentsBundle == null || !argumentsBundle.getBoolean("IS_FULLSCREEN")) {
            View backButtonView = view.findViewById(R.id.backButtonFrameLayout);
            backButtonView.setVisibility(8);
        }
        this.contentGroup = view.findViewById(R.id.contentGroup);
        this.loadingIndicator = view.findViewById(R.id.loadingIndicator);
        this.titleTextView = view.findViewById(R.id.titleTextView);
        this.contentTextView = view.findViewById(R.id.contentTextView);
        LocationViewModel currentLocationViewModel = getViewModel();
        boolean shouldRefreshLocationWhenViewResumed = this.locationSettingsCallback != null;
        currentLocationViewModel.shouldRefresh = false;
        // The settings-callback case skips the share prompt and reports a grant straight away.
        // Every other case starts from the PERMISSION_REQUEST screen.
        if (shouldRefreshLocationWhenViewResumed) {
            currentLocationViewModel.onPermissionEvent(LocationPermissionEvent.GRANTED);
        } else {
            currentLocationViewModel.setState(LocationState.PERMISSION_REQUEST);
        }
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        LocationEvent locationEvent = (LocationEvent) accountEvent;
        // On a grant, the content is shown and the loader hidden. ViewPostAction(13) is queued on
        // the indicator's message queue, so it runs after this handler returns.
        if (Intrinsics.areEqual(locationEvent, LocationPermissionEvent.GRANTED)) {
            Group contentViewGroup = this.contentGroup;
            if (contentViewGroup != null) {
                contentViewGroup.setVisibility(0);
            }
            View loadingIndicatorView = this.loadingIndicator;
            if (loadingIndicatorView != null) {
                loadingIndicatorView.setVisibility(8);
            }
            View loadingIndicatorView1 = this.loadingIndicator;
            if (loadingIndicatorView1 != null) {
                loadingIndicatorView1.post(new ViewPostAction(13, this));
            }
        } else {
            Lazy permissionHelperLazy = this.permissionHelperLazy;
            if (locationEvent instanceof LocationFound) {
                LocationFound locationFound = (LocationFound) locationEvent;
                DispatchCallback callback = this.locationSettingsCallback;
                // In the callback path, the point goes to the LocationSettingsFragment's view
                // model. The parent is dismissed only if it is a BottomSheetDialogFragment, and no
                // navigation happens.
                if (callback != null) {
                    LocationSettingsFragment locationSettingsFragment = (LocationSettingsFragment) callback.target;
                    GeoPoint locationInfo = locationFound.locationInfo;
                    locationSettingsFragment.getViewModel().setLocation(locationInfo);
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof com.google.android.material.bottomsheet.BottomSheetDialogFragment) {
                        ((com.google.android.material.bottomsheet.BottomSheetDialogFragment) parentFragment).dismiss();
                    }
                } else {
                    Bundle argumentsBundle = getArguments();
                    // IS_LOGIN true calls restartHome(activity, false). No arguments, or IS_LOGIN
                    // false, calls onAccountActivated(activity, true).
                    if (argumentsBundle != null && argumentsBundle.getBoolean("IS_LOGIN")) {
                        ((AppNavigator) permissionHelperLazy.getValue()).restartHome(requireActivity(), false);
                    } else {
                        ((AppNavigator) permissionHelperLazy.getValue()).onAccountActivated(requireActivity(), true);
                    }
                }
            } else if (Intrinsics.areEqual(locationEvent, LocationPermissionEvent.DENIED)) {
                permissionHelperLazy.getValue();
                FragmentActivity activity = requireActivity();
                // Opens this app's page in the system settings
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                intent.setData(uri);
                // The request is started on the activity, so the result for code 1234 goes to the
                // activity's onActivityResult and not to this fragment.
                activity.startActivityForResult(intent, 1234);
            } else {
                // Any LocationEvent other than GRANTED, LocationFound or DENIED throws.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void initialize(Merchant2 uiState) {
        LocationUiState locationUiState = (LocationUiState) uiState;
        // This branch hides the content and asks GoogleApiAvailability for the status code.
        // getErrorDialog returns null when the status has no user-resolvable dialog; nothing is
        // shown then, and the content stays hidden.
        if (Intrinsics.areEqual(locationUiState, LocationState.GOOGLE_SERVICES_ERROR)) {
            Group contentGroup = this.contentGroup;
            if (contentGroup != null) {
                contentGroup.setVisibility(8);
            }
            ContextStore contextStore = (ContextStore) this.playServicesHelperLazy.getValue();
            com.google.android.gms.common.GoogleApiAvailability instance = com.google.android.gms.common.GoogleApiAvailability.getInstance();
            int playServicesVersionCode = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            Dialog errorDialog = instance.getErrorDialog(this, instance.isGooglePlayServicesAvailable(contextStore.context, playServicesVersionCode), 0);
            if (errorDialog != null) {
                errorDialog.show();
                return;
            }
            return;
        }
        // The prompt screen is the only state that sets both button labels. The primary button
        // gets listener 0 and the secondary button gets listener 1.
        if (Intrinsics.areEqual(locationUiState, LocationState.PERMISSION_REQUEST)) {
            Group contentGroup2 = this.contentGroup;
            if (contentGroup2 != null) {
                contentGroup2.setVisibility(0);
            }
            View loadingIndicatorView = this.loadingIndicator;
            if (loadingIndicatorView != null) {
                loadingIndicatorView.setVisibility(8);
            }
            TextView textView = this.titleTextView;
            if (textView != null) {
                textView.setVisibility(0);
                textView.setText(R.string.txt_share_location_title);
            }
            TextView textView1 = this.contentTextView;
            if (textView1 != null) {
                textView1.setVisibility(0);
                textView1.setText(R.string.txt_share_location);
            }
            View rootView = this.rootView;
            if (rootView != null) {
                // The buttons are looked up from rootView each time instead of being cached in
                // fields.
                TextView textView2 = rootView.findViewById(R.id.primaryButton);
                if (textView2 != null) {
                    textView2.setText(R.string.yes_share);
                    textView2.setOnClickListener(new ShareLocationClickListener(this, 0));
                }
            }
            View rootView1 = this.rootView;
            if (rootView1 != null) {
                TextView textView3 = rootView1.findViewById(R.id.secondaryButton);
                if (textView3 != null) {
                    textView3.setText(R.string.not_right_now);
                    textView3.setOnClickListener(new ShareLocationClickListener(this, 1));
                    return;
                }
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(locationUiState, LocationState.REQUEST_PERMISSION)) {
            // The permission check and request are done in requestLocationPermission, so that flow
            // is reached only through this state.
            requestLocationPermission();
            return;
        }
        if (Intrinsics.areEqual(locationUiState, LocationState.LOADING)) {
            Group contentGroup3 = this.contentGroup;
            if (contentGroup3 != null) {
                // INVISIBLE (4) keeps the content's layout space while the loader is shown, unlike
                // GONE (8) used elsewhere.
                contentGroup3.setVisibility(4);
            }
            View loadingIndicatorView1 = this.loadingIndicator;
            if (loadingIndicatorView1 != null) {
                loadingIndicatorView1.setVisibility(0);
            }
            ImageLoaders.loadPlaceholder((ImageLoaders) this.loadingAnimatorLazy.getValue(), this.loadingIndicator, true, 4);
            return;
        }
        // A SearchFragment is built with KEY_USE_BACKSTACK_MANAGER set to false and handed to the
        // host. Without a host, the state is ignored.
        if (Intrinsics.areEqual(locationUiState, LocationState.OPEN_SEARCH)) {
            ResultListener host = this.host;
            if (host != null) {
                SearchFragment searchFragment = new SearchFragment();
                Boolean valueOf = Boolean.FALSE;
                searchFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("KEY_USE_BACKSTACK_MANAGER", valueOf)));
                host.onResult(searchFragment, false);
                return;
            }
            return;
        }
        // This branch only sets texts and visibility and attaches no click listeners. Both buttons
        // keep whatever listeners an earlier state set on the same views, and the secondary button
        // also keeps its earlier label.
        if (Intrinsics.areEqual(locationUiState, LocationState.NO_LOCATION)) {
            Group contentGroup4 = this.contentGroup;
            if (contentGroup4 != null) {
                contentGroup4.setVisibility(0);
            }
            View loadingIndicatorView2 = this.loadingIndicator;
            if (loadingIndicatorView2 != null) {
                loadingIndicatorView2.setVisibility(8);
            }
            TextView textView4 = this.titleTextView;
            if (textView4 != null) {
                textView4.setText(R.string.location_not_available);
            }
            TextView textView5 = this.contentTextView;
            if (textView5 != null) {
                textView5.setText(R.string.location_not_available_hint);
            }
            View rootView2 = this.rootView;
            if (rootView2 != null) {
                TextView textView6 = rootView2.findViewById(R.id.primaryButton);
                if (textView6 != null) {
                    textView6.setVisibility(0);
                    textView6.setText(R.string.txt_ok);
                }
            }
            View rootView3 = this.rootView;
            if (rootView3 != null) {
                TextView textView7 = rootView3.findViewById(R.id.secondaryButton);
                if (textView7 != null) {
                    textView7.setVisibility(0);
                    return;
                }
                return;
            }
            return;
        }
        // The primary button gets listener 2 here, replacing the prompt-screen listener 0.
        if (Intrinsics.areEqual(locationUiState, LocationState.PERMISSION_DENIED)) {
            Group contentGroup5 = this.contentGroup;
            if (contentGroup5 != null) {
                contentGroup5.setVisibility(0);
            }
            View loadingIndicatorView3 = this.loadingIndicator;
            if (loadingIndicatorView3 != null) {
                loadingIndicatorView3.setVisibility(8);
            }
            TextView textView8 = this.titleTextView;
            if (textView8 != null) {
                textView8.setText(R.string.prompt_location_permission_denied_title);
            }
            TextView textView9 = this.contentTextView;
            if (textView9 != null) {
                textView9.setText(R.string.prompt_location_permission_denied);
            }
            View rootView4 = this.rootView;
            if (rootView4 != null) {
                TextView textView10 = rootView4.findViewById(R.id.primaryButton);
                if (textView10 != null) {
                    textView10.setVisibility(0);
                    textView10.setText(2131952137);
                    textView10.setOnClickListener(new ShareLocationClickListener(this, 2));
                }
            }
            View rootView5 = this.rootView;
            if (rootView5 != null) {
                TextView textView11 = rootView5.findViewById(R.id.secondaryButton);
                if (textView11 != null) {
                    textView11.setVisibility(0);
                    return;
                }
                return;
            }
            return;
        }
        // This branch follows the NO_LOCATION pattern, so button listeners from earlier states
        // stay in place.
        if (Intrinsics.areEqual(locationUiState, LocationState.LOCATION_OFF)) {
            Group contentGroup6 = this.contentGroup;
            if (contentGroup6 != null) {
                contentGroup6.setVisibility(0);
            }
            View loadingIndicatorView4 = this.loadingIndicator;
            if (loadingIndicatorView4 != null) {
                loadingIndicatorView4.setVisibility(8);
            }
            TextView textView12 = this.titleTextView;
            if (textView12 != null) {
                textView12.setText(R.string.location_services_turned_off);
            }
            TextView textView13 = this.contentTextView;
            if (textView13 != null) {
                textView13.setText(R.string.location_services_turned_off_content);
            }
            View rootView6 = this.rootView;
            if (rootView6 != null) {
                TextView textView14 = rootView6.findViewById(R.id.primaryButton);
                if (textView14 != null) {
                    textView14.setVisibility(0);
                    textView14.setText(R.string.txt_ok);
                }
            }
            View rootView7 = this.rootView;
            if (rootView7 != null) {
                TextView textView15 = rootView7.findViewById(R.id.secondaryButton);
                if (textView15 != null) {
                    textView15.setVisibility(0);
                    return;
                }
                return;
            }
            return;
        }
        // This branch follows the same pattern as LOCATION_OFF, with only the title and content
        // strings differing.
        if (Intrinsics.areEqual(locationUiState, LocationState.SERVICE_DISABLED)) {
            Group contentGroup7 = this.contentGroup;
            if (contentGroup7 != null) {
                contentGroup7.setVisibility(0);
            }
            View loadingIndicatorView5 = this.loadingIndicator;
            if (loadingIndicatorView5 != null) {
                loadingIndicatorView5.setVisibility(8);
            }
            TextView textView16 = this.titleTextView;
            if (textView16 != null) {
                textView16.setText(R.string.location_services_disabled_title);
            }
            TextView textView17 = this.contentTextView;
            if (textView17 != null) {
                textView17.setText(R.string.location_services_disabled_content);
            }
            View rootView8 = this.rootView;
            if (rootView8 != null) {
                TextView textView18 = rootView8.findViewById(R.id.primaryButton);
                if (textView18 != null) {
                    textView18.setVisibility(0);
                    textView18.setText(R.string.txt_ok);
                }
            }
            View rootView9 = this.rootView;
            if (rootView9 != null) {
                TextView textView19 = rootView9.findViewById(R.id.secondaryButton);
                if (textView19 != null) {
                    textView19.setVisibility(0);
                    return;
                }
                return;
            }
            return;
        }
        // Any LocationUiState not matched above throws.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final LocationViewModel getViewModel() {
        // The view model is created on the first call, which comes from onViewCreated or onResume
        // at the latest.
        return (LocationViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Only fine location is checked. A granted permission (0) fetches at once. If rationale should
     * be shown, the screen switches to PERMISSION_DENIED with no system dialog. Otherwise the
     * system request is launched, which also happens when getActivity returns null.
     */
    public final void requestLocationPermission() {
        Context requireContext = requireContext();
        if (ContextCompat.checkSelfPermission(requireContext, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            getViewModel().fetchLocation();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                getViewModel().setState(LocationState.PERMISSION_DENIED);
            } else {
                this.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
            }
        }
    }
}
