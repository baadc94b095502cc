/*
 * Abstract base for filter states: ClearFiltersState, InitialState and UpdateItemsMapState extend
 * it.
 */
package app.search.state;

import app.viewmodel.Merchant2;

public abstract class FilterState extends Merchant2 {
}
