package app.dialog2;

/**
 * What a permission or rating prompt tells its host: the user accepted, declined, or closed it
 * without choosing.
 */
public interface AddHeaderItemsState {
    void onAccepted();

    void onDeclined();

    void onDismissed();
}
