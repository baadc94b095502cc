/*
 * Draws a triangular point on an edge, sized by an inset fixed at construction, whose two sides
 * both slope at 45 degrees.
 */
package material.shape;

public final class CutCornerTreatment extends EdgeTreatment {
    public final float inset;
    private final static float FACTOR_2 = 0.001F;

    public CutCornerTreatment(float size) {
        // The inset sits 0.001 below the given size, so a size of 10 gives 9.999.
        inset = size - FACTOR_2;
    }

    // Draws a pointed peak centred on the given edge position
    @Override
    public final void getEdgePath(float maxAllowedSize, float leftOrRightEdgeCenter, float interpolation, ShapePath shapePath) {
        double sqrtTwo = Math.sqrt(2.0);
        double radius = inset;
        float halfWidth = (float)(sqrtTwo * radius / 2.0);
        // halfWidth² is half of radius², so height equals halfWidth; with inset 2 both are about
        // 1.414 and top is about −0.828, which puts the two feet at y ≈ 0.586.
        float height = (float)Math.sqrt(Math.pow(radius, 2.0) - Math.pow((double)halfWidth, 2.0));
        float top = (float)(-(sqrtTwo * radius - radius));
        shapePath.reset(leftOrRightEdgeCenter - halfWidth, top + height, 270.0F, 0.0F);
        shapePath.lineTo(leftOrRightEdgeCenter, (float)(-(sqrtTwo * radius - radius)));
        shapePath.lineTo(leftOrRightEdgeCenter + halfWidth, (float)(-(sqrtTwo * radius - radius)) + height);
    }
}
