/*
 * Three shared field-less UI events. Without an equals override they differ only by identity, so
 * callers compare against these instances.
 */
package app.search.action;

public final class DefaultSearchEvent extends UiEvent {
   public static final DefaultSearchEvent ClearFilters = new DefaultSearchEvent();
   public static final DefaultSearchEvent ShowFilters = new DefaultSearchEvent();
   public static final DefaultSearchEvent ResetSearch = new DefaultSearchEvent();
}
