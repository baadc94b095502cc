package app.home;

import androidx.fragment.app.Fragment;

/** Opens screens on top of the home screen's current tab (HomeNavigator is the one). */
public interface HomeRouter {

    /** Shows to on top of the current tab's stack, from the screen from. */
    void navigateTo(Fragment from, Fragment to);
}
