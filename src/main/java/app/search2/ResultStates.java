/*
 * Three ListResult markers with no fields, FIRST, SECOND and THIRD. Each is a separate instance
 * created once when the class loads.
 */
package app.search2;

public final class ResultStates extends ListResult {
    public static final ResultStates FIRST;
    public static final ResultStates SECOND;
    public static final ResultStates THIRD;

    static {
        ResultStates resultStates = new ResultStates();
        FIRST = resultStates;
        ResultStates resultStates2 = new ResultStates();
        SECOND = resultStates2;
        ResultStates resultStates3 = new ResultStates();
        THIRD = resultStates3;
    }
}
