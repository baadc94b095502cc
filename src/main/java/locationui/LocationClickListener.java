package locationui;

import android.view.View;

import app.location.settings.SavingsLocationViewModel;
import com.google.android.material.slider.Slider;
import com.obralix.coupons.ui.settings.location.LocationSettingsFragment;

/**
 * Clicks of the location settings screen; kind picks the view: 0 the toolbar's back arrow, 1 the
 * save button, 2 the distance unit row, 3 "Enter new location", 4 the device location row, 5 to 9
 * the radius presets 25, 10, 50, 100 and 5.
 */
public final class LocationClickListener implements View.OnClickListener {
    public final LocationSettingsFragment fragment;
    public final int kind;

    public LocationClickListener(LocationSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SavingsLocationViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
            case 1:
                // Stores the settings and tells the sheet (if any) that the screen closes; on its own
                // the screen goes back.
                viewModel.closeSettings();
                if (fragment.locationSelector == null) {
                    fragment.requireActivity().onBackPressed();
                }
                return;
            case 2:
                viewModel.onDistanceTypeClicked();
                return;
            case 3:
                viewModel.onEnterLocationClicked();
                return;
            case 4:
                viewModel.onDeviceLocationClicked();
                return;
            case 5:
                selectRadius(viewModel, 25);
                return;
            case 6:
                selectRadius(viewModel, 10);
                return;
            case 7:
                selectRadius(viewModel, 50);
                return;
            case 8:
                selectRadius(viewModel, 100);
                return;
            default:
                selectRadius(viewModel, 5);
        }
    }

    private void selectRadius(SavingsLocationViewModel viewModel, int radius) {
        Slider slider = fragment.radiusSlider;
        if (slider != null) {
            slider.setValue(radius);
        }
        viewModel.onRadiusChanged(radius, true);
    }
}
