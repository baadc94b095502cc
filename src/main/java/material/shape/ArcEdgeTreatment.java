/*
 * Traces a corner from (0, interpolation × radius) straight to (interpolation × radius, 0), since
 * sin 90° is 1 and sin 0° is 0; radius 10 at interpolation 0.5 runs from (0, 5) to (5, 0).
 */
package material.shape;

import core.BaseTreatment;

public final class ArcEdgeTreatment extends BaseTreatment {
    @Override
    public final void getCornerPath(float interpolation, float radius, ShapePath shapePath) {

        shapePath.reset(0.0F, interpolation * radius, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0F));
        double endX = sin * (double)radius * interpolation;
        double endY = Math.sin(Math.toRadians(0.0F)) * (double)radius * interpolation;
        shapePath.lineTo((float)endX, (float)endY);
    }
}
