/*
 * Supplies an interpolate override that returns Interpolation.lerp between the fixed bounds 0.4
 * and 1.0, driven by input.
 */
package ui.animation;

import app.account.RedemptionSwitchMap;

import math.Interpolation;

public final class CurveInterpolator extends RedemptionSwitchMap {

    @Override
    public final float interpolate(float input, float factor) {
        return Interpolation.lerp(0.4F, 1.0F, input);
    }
}
