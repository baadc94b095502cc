package app.home;

import androidx.fragment.app.Fragment;

/** Moves between the screens of the home screen's current tab (HomeNavigator is the one). */
public interface Router {

    /** Shows to on top of the current tab's stack, from the screen from. */
    void navigate(Fragment from, Fragment to);

    /** Leaves the screen from for the one under it. */
    void navigateBack(Fragment from);
}
