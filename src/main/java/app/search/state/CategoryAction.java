/*
 * Abstract base for category events such as DismissCategoriesAction and ViewCategoriesAction; it
 * declares no members.
 */
package app.search.state;

import app.events.AccountEvent;
import filterstate.FilterClickRegistration;

public abstract class CategoryAction extends FilterClickRegistration {
}
