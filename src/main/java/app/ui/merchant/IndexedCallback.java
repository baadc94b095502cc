/*
 * Callback told of a new position, with an Integer id that may be null.
 */
package app.ui.merchant;

public interface IndexedCallback {

    public void onIndexChanged(int position, Integer id);
}
