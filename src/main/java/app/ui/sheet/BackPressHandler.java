package app.ui.sheet;

/** A screen inside a sheet that handles the back press itself. */
public interface BackPressHandler {
    void handleBackPress();
}
