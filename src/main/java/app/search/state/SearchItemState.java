/*
 * Abstract base for list states: ClearFiltersItemState, UpdateItemState and UpdateItemsListState
 * extend it.
 */
package app.search.state;

import app.viewmodel.Merchant2;

public abstract class SearchItemState extends Merchant2 {
}
