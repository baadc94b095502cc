package locationui;

import com.google.android.material.slider.Slider;
import com.obralix.coupons.ui.settings.location.LocationSettingsFragment;

/** When the radius slider is let go, the radius it shows is stored. */
public final class RadiusSliderTouchListener implements Slider.OnSliderTouchListener {
    public final LocationSettingsFragment fragment;

    public RadiusSliderTouchListener(LocationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        fragment.getViewModel().onRadiusChanged((int) slider.getValue(), true);
    }
}
