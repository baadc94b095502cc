/*
 * Stateless singleton filter event with no payload; use INSTANCE.
 */
package app.search.state;

public final class ResetFiltersAction extends FilterAction {
    public static final ResetFiltersAction INSTANCE = new ResetFiltersAction();
}
