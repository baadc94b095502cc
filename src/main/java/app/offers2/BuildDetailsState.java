/*
 * Holds a single tag constant; the private constructor blocks any instances.
 */
package app.offers2;

public final class BuildDetailsState {
    public static final String tag = "ReportSender";

    private BuildDetailsState() {
    }
}
