package locationui;

import com.google.android.material.slider.Slider;
import com.obralix.coupons.ui.settings.location.LocationSettingsFragment;

/** While the radius slider moves, the summary follows it; nothing is stored yet. */
public final class RadiusSliderChangeListener implements Slider.OnChangeListener {
    public final LocationSettingsFragment fragment;

    public RadiusSliderChangeListener(LocationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            fragment.getViewModel().onRadiusChanged((int) value, false);
        }
    }
}
