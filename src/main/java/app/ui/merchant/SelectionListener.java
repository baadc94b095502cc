/*
 * Reports a selection for a subscription id, an optional index and an action type.
 */
package app.ui.merchant;

import app.offers4.ActionType;

public interface SelectionListener {

    void onSelected(int subscriptionId, Integer selectionIndex, ActionType actionType);
}
