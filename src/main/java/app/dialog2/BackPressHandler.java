package app.dialog2;

/** A screen that handles a back press itself (the filter category list). */
public interface BackPressHandler {
    void onBackPressed();
}
