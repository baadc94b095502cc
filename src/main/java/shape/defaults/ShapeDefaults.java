/*
 * Holds two shared static defaults, each built with the value 25, which are created once when this
 * class is first initialised.
 */
package shape.defaults;

import corner.CornerTreatment;

import app.network4.ResultCodes;

public abstract class ShapeDefaults {
    public static final CornerTreatment defaultCorner = new CornerTreatment(25);
    public static final ResultCodes defaultEdge = new ResultCodes(25);
}
