/*
 * Stateless singleton event; FilterViewModel.close and refresh send INSTANCE.
 */
package app.search.state;

public final class DismissCategoriesAction extends CategoryAction {
    public static final DismissCategoriesAction INSTANCE = new DismissCategoriesAction();
}
