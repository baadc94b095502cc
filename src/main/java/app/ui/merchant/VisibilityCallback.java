/*
 * Receives open and close requests from ActionClickListener, where kind 0 opens.
 */
package app.ui.merchant;

public interface VisibilityCallback {

    public void onOpen();
    public void onClose();
}
