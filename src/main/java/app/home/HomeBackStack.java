package app.home;

import androidx.fragment.app.Fragment;

/** The home screen's back stack (HomeNavigator is the one). */
public interface HomeBackStack {

    /** Opens the screen under from again: from is taken off the current tab's stack. */
    void open(Fragment from);
}
