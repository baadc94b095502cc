/*
 * Runs the location search settings: a radius slider, a distance-type label, a list of past
 * locations ending in an "Enter new location" option, and an icon marking the device's own
 * location. SavingsLocationViewModel's states arrive in initialize, which redraws these views, and
 * its intents arrive in dispatchResult, which shows the share-location sheet, a single-choice
 * distance dialog or a SearchFragment, or reports closing to locationSelector. Whether
 * locationSelector is set decides the background, the view model's permissionGranted flag and the
 * manual-entry group's visibility. View references are cached in onViewCreated and null-checked
 * before every update.
 */
package com.obralix.coupons.ui.settings.location;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import analytics.reporting.FaqCategory;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import backstack.BackstackManager;

import app.dialog2.BaseFragment;
import base.OptionSelectedListener;
import app.dialog2.SingleChoiceDialogFragment;

import R.DispatchCallback;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;

import app.events.AccountEvent;

import app.form.FormProvider;

import app.geo.GeoPoint;

import lazyinit.FragmentLazyInitializer;

import app.ui.list.ItemClickListener;

import locationhistory.LocationHistoryItem;

import app.search.ui.SearchFragment;
import app.search.ui.ShareLocationScreen;

import app.location.settings.ChangeDistanceType;
import app.location.settings.DistanceTypeUpdated;
import app.location.settings.LocationCleared;
import app.location.settings.LocationHistoryFetched;
import app.location.settings.LocationInitial;
import app.location.settings.LocationIntent;
import app.location.settings.LocationState;
import app.location.settings.NavigateAway;
import app.location.settings.RequestLocationPermission;
import app.location.settings.SavingsLocationViewModel;
import app.location.settings.SearchRangeUpdated;

import locationui.LocationClickListener;
import app.settings.location.LocationSettingsListener;
import locationui.RadiusSliderChangeListener;
import locationui.RadiusSliderTouchListener;

import app.viewmodel.Merchant2;

import java.util.Iterator;
import java.util.List;

public final class LocationSettingsFragment extends BaseFragment implements OptionSelectedListener, FormProvider {
    public static final int $stable;
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * The new-location option is always its last child: history rows are inserted at index 0, and
     * every removal or reset skips the final child.
     */
    public LinearLayout optionsContainer;
    /**
     * When set, onViewCreated clears the background and sets permissionGranted to false,
     * initialize shows manualEntryGroup, and NavigateAway is passed on to it.
     */
    public LocationSettingsListener locationSelector;
    /**
     * Shows the distance type from LocationInitial and DistanceTypeUpdated.
     */
    public TextView locationText;
    /**
     * Shows the radius together with the distance type.
     */
    public TextView summaryText;
    /**
     * Shows one of the two check icons for the own location: the TRUE icon while it is in use, the
     * FALSE icon otherwise.
     */
    public ImageView iconView;
    public Group manualEntryGroup;
    /**
     * Resolves to the BackstackManager used to push SearchFragment.
     */
    public final Lazy bottomSheetHelper$delegate;
    public final Lazy settingsViewModel$delegate;
    /**
     * Fixed at construction and returned by getForm.
     */
    public final FaqCategory screenType;
    /**
     * Its current value supplies the number in the summary when the distance type changes.
     */
    public Slider radiusSlider;

    static {
        $stable = 0;
    }

    public LocationSettingsFragment() {
        super(2131558471);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        this.bottomSheetHelper$delegate = kotlin.LazyKt.lazy(new FragmentLazyInitializer(this, 10));
        this.settingsViewModel$delegate = kotlin.LazyKt.lazy(new FragmentLazyInitializer(this, 11));
        this.screenType = FaqCategory.SEARCH_SETTINGS;
    }

    // Bit 4 of mask leaves selected unset, bit 8 uses the default icon.
    public static View createOptionView(LocationSettingsFragment fragment, String str, String str2, Boolean bool, int i, int mask) {
        if ((mask & 4) != 0) {
            bool = null;
        }
        int icon = (mask & 8) != 0 ? 2131230933 : i;
        // Inflated without a parent, so the caller must add the row to a container.
        View inflate = View.inflate(fragment.requireContext(), 2131558658, null);
        ImageView imageView = (ImageView) inflate.findViewById(2131361880);
        kotlin.jvm.internal.Intrinsics.checkNotNull(imageView);
        imageView.setVisibility(0);
        imageView.setImageResource(icon);
        ImageView checkView = (ImageView) inflate.findViewById(2131361882);
        int checkIcon;
        // Selected picks the check icon: TRUE and FALSE each have their own icon, and null, as for
        // the new-location row, gets a third.
        if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE)) {
            checkIcon = 2131230957;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.FALSE)) {
            checkIcon = 2131230956;
        } else {
            if (bool != null) {
                throw new NoWhenBranchMatchedException();
            }
            checkIcon = 2131230912;
        }
        checkView.setImageResource(checkIcon);
        ((TextView) inflate.findViewById(2131361886)).setText(str);
        ((TextView) inflate.findViewById(2131361883)).setText(str2);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        rootView = view;
        // Both checks read locationSelector as it is when the view is created; setting it later
        // changes neither the background nor permissionGranted.
        if (this.locationSelector != null) {
            view.setBackground(null);
        }
        getViewModel().permissionGranted = this.locationSelector == null;
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131362304);
        kotlin.jvm.internal.Intrinsics.checkNotNull(toolbar);
        toolbar.setNavigationOnClickListener(new LocationClickListener(this, 0));
        ((TextView) view.findViewById(2131362311)).setOnClickListener(new LocationClickListener(this, 2));
        this.manualEntryGroup = (Group) view.findViewById(2131362310);
        this.locationText = (TextView) view.findViewById(2131362309);
        this.summaryText = (TextView) view.findViewById(2131362295);
        this.iconView = (ImageView) view.findViewById(2131362292);
        // Mask 4 leaves this row without a selected state, and its own icon is kept because bit 8
        // is clear.
        View createOptionView = createOptionView(this, "Enter new location", "by zipcode or address", null, 2131230942, 4);
        createOptionView.setOnClickListener(new LocationClickListener(this, 3));
        LinearLayout layout = (LinearLayout) view.findViewById(2131362291);
        // Children from the layout are dropped so this option starts as the sole child.
        layout.removeAllViews();
        layout.addView(createOptionView);
        this.optionsContainer = layout;
        Slider slider = (Slider) view.findViewById(2131362296);
        // The touch and change listeners both hold this fragment, so slider moves reach it through
        // them.
        RadiusSliderTouchListener touchListener = new RadiusSliderTouchListener(this);
        slider.addOnSliderTouchListener(touchListener);
        RadiusSliderChangeListener changeListener = new RadiusSliderChangeListener(this);
        slider.addOnChangeListener(changeListener);
        this.radiusSlider = slider;
        view.findViewById(2131362289).setOnClickListener(new LocationClickListener(this, 4));
        view.findViewById(2131362299).setOnClickListener(new LocationClickListener(this, 5));
        view.findViewById(2131362298).setOnClickListener(new LocationClickListener(this, 6));
        view.findViewById(2131362300).setOnClickListener(new LocationClickListener(this, 7));
        view.findViewById(2131362301).setOnClickListener(new LocationClickListener(this, 8));
        view.findViewById(2131362297).setOnClickListener(new LocationClickListener(this, 9));
        view.findViewById(2131362307).setOnClickListener(new LocationClickListener(this, 1));
    }

    @Override
    public final FaqCategory getForm() {
        return this.screenType;
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        LocationIntent locationIntent = (LocationIntent) accountEvent;
        // DENIED shows the same share-location sheet, under the same tag, that initialize shows
        // for a LocationInitial with neither own nor fixed location.
        if (kotlin.jvm.internal.Intrinsics.areEqual(locationIntent, RequestLocationPermission.DENIED)) {
            ShareLocationScreen shareLocationScreen = new ShareLocationScreen();
            shareLocationScreen.setBinding(new DispatchCallback(17, this));
            shareLocationScreen.show(getChildFragmentManager(), "TAG_LOCATION_BOTTOM_SHEET");
        } else if (locationIntent instanceof ChangeDistanceType) {
            ChangeDistanceType changeDistanceType = (ChangeDistanceType) locationIntent;
            // Title and options go in as resource ids along with the current choice; the result
            // comes back through this fragment as OptionSelectedListener, assigned directly on the
            // dialog.
            SingleChoiceDialogFragment singleChoiceDialogFragment = new SingleChoiceDialogFragment();
            Integer title = 2131952089;
            Integer options = 2130903043;
            Integer selectedOption = changeDistanceType.selectedOption;
            singleChoiceDialogFragment.setArguments(BundleKt.bundleOf(new kotlin.Pair("KEY_TITLE", title), new kotlin.Pair("KEY_OPTIONS", options), new kotlin.Pair("KEY_SELECTED_OPTION", selectedOption)));
            singleChoiceDialogFragment.listener = this;
            singleChoiceDialogFragment.show(getChildFragmentManager(), "TAG_DISTANCE_TYPE");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(locationIntent, RequestLocationPermission.ALLOWED)) {
            BackstackManager backstackManager = (BackstackManager) this.bottomSheetHelper$delegate.getValue();
            androidx.fragment.app.Fragment searchFragment = new SearchFragment();
            // ALLOWED pushes a SearchFragment flagged to use the BackstackManager, through that
            // same manager.
            searchFragment.setArguments(BundleKt.bundleOf(new kotlin.Pair("KEY_USE_BACKSTACK_MANAGER", Boolean.TRUE)));
            backstackManager.push(this, searchFragment);
        } else if (!(locationIntent instanceof NavigateAway)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Without a locationSelector, a NavigateAway does nothing.
            LocationSettingsListener locationSettingsListener = this.locationSelector;
            if (locationSettingsListener != null) {
                locationSettingsListener.onSettingsClosed(((NavigateAway) locationIntent).settingsUpdated);
            }
        }
    }

    @Override
    public final void initialize(Merchant2 merchant2) {
        // Five state kinds are handled; any other throws NoWhenBranchMatchedException.
        LocationState locationState = (LocationState) merchant2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationState, "state");
        if (locationState instanceof LocationInitial) {
            LocationInitial locationInitial = (LocationInitial) locationState;
            Slider slider = this.radiusSlider;
            if (slider != null) {
                slider.setValue(locationInitial.searchRadius);
            }
            TextView distanceTypeView = this.locationText;
            if (distanceTypeView != null) {
                distanceTypeView.setText(locationInitial.distanceType);
            }
            // The same TRUE and FALSE check icons as in createOptionView, chosen by whether the
            // own location is in use.
            int i = locationInitial.usingMyLocation ? 2131230957 : 2131230956;
            ImageView icon = this.iconView;
            if (icon != null) {
                icon.setImageResource(i);
            }
            // GONE (8) without a locationSelector, VISIBLE (0) with one.
            if (this.locationSelector == null) {
                Group group = this.manualEntryGroup;
                if (group != null) {
                    group.setVisibility(8);
                }
            } else {
                Group group = this.manualEntryGroup;
                if (group != null) {
                    group.setVisibility(0);
                }
            }
            TextView summary = this.summaryText;
            if (summary != null) {
                summary.setText(locationInitial.radiusWithDistanceType);
            }
            // The sheet appears on every LocationInitial that neither uses the own location nor
            // has a fixed one.
            if (!locationInitial.usingMyLocation && !locationInitial.isFixedLocation) {
                ShareLocationScreen shareLocationScreen = new ShareLocationScreen();
                shareLocationScreen.setBinding(new DispatchCallback(17, this));
                shareLocationScreen.show(getChildFragmentManager(), "TAG_LOCATION_BOTTOM_SHEET");
            }
        } else if (locationState instanceof SearchRangeUpdated) {
            SearchRangeUpdated searchRangeUpdated = (SearchRangeUpdated) locationState;
            TextView summary = this.summaryText;
            if (summary != null) {
                summary.setText(searchRangeUpdated.range);
            }
        } else if (locationState instanceof DistanceTypeUpdated) {
            TextView distanceTypeView = this.locationText;
            // Only the label and summary change; the slider keeps its value.
            String str = ((DistanceTypeUpdated) locationState).distanceType;
            if (distanceTypeView != null) {
                distanceTypeView.setText(str);
            }
            Slider slider2 = this.radiusSlider;
            // The summary is rebuilt from the slider's value truncated to an int plus the new
            // type: a slider at 12.7 with type "km" gives "12 km".
            Integer valueOf = slider2 != null ? Integer.valueOf((int) slider2.getValue()) : null;
            TextView summary = this.summaryText;
            if (summary != null) {
                summary.setText(valueOf + " " + str);
            }
        } else if (locationState instanceof LocationHistoryFetched) {
            ViewGroup viewGroup = this.optionsContainer;
            if (viewGroup != null) {
                // Removes from the front until only the last child, the new-location option,
                // remains.
                while (viewGroup.getChildCount() > 1) {
                    viewGroup.removeViewAt(0);
                }
            }
            List list = ((LocationHistoryFetched) locationState).locationHistory;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
            // Walking the list backwards while inserting at index 0 keeps the list's order on
            // screen: for [A, B, C] the inserts go C, then B in front, then A in front, giving A,
            // B, C and then the new-location option.
            for (LocationHistoryItem item : (Iterable<LocationHistoryItem>) CollectionsKt.asReversed(list)) {
                ViewGroup viewGroup2 = this.optionsContainer;
                if (viewGroup2 == null) {
                    continue;
                }
                GeoPoint address = item.address;
                String str2 = address.name;
                // A null name or description shows as empty text.
                String str3 = "";
                if (str2 == null) {
                    str2 = "";
                }
                String description = address.description;
                if (description != null) {
                    str3 = description;
                }
                // Mask 8 gives the default icon, so the 0 passed as icon is never used; isCurrent
                // sets the row's check icon.
                View createOptionView = createOptionView(this, str2, str3, item.isCurrent, 0, 8);
                // The click listener carries the history item itself.
                createOptionView.setOnClickListener(new ItemClickListener(this, 16, item));
                viewGroup2.addView(createOptionView, 0);
            }
            // The own location is marked only when no history entry is current.
            int i2 = 2131230957;
            if (!list.isEmpty()) {
                // The scan stops at the first current entry; an empty list leaves the TRUE icon.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (((LocationHistoryItem) iterator.next()).isCurrent) {
                        i2 = 2131230956;
                        break;
                    }
                }
            }
            ImageView icon = this.iconView;
            if (icon != null) {
                icon.setImageResource(i2);
            }
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(locationState, LocationCleared.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Clearing marks the own location with the TRUE icon again and every history row with
            // the FALSE icon.
            ImageView icon = this.iconView;
            if (icon != null) {
                icon.setImageResource(2131230957);
            }
            ViewGroup viewGroup3 = this.optionsContainer;
            if (viewGroup3 != null) {
                // childCount - 1 skips the new-location option: with three history rows plus the
                // option, indices 0 to 2 are reset.
                int childCount = viewGroup3.getChildCount() - 1;
                for (int index = 0; index < childCount; index++) {
                    View childAt = viewGroup3.getChildAt(index);
                    if (childAt != null) {
                        ((ImageView) childAt.findViewById(2131361882)).setImageResource(2131230956);
                    } else {
                        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + viewGroup3.getChildCount());
                    }
                }
            }
        }
    }

    @Override
    public final SavingsLocationViewModel getViewModel() {
        return (SavingsLocationViewModel) this.settingsViewModel$delegate.getValue();
    }
}
