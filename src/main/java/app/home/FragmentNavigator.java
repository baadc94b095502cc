package app.home;

import androidx.fragment.app.Fragment;

/** Shows a screen in place of the current one, on the current tab's stack. */
public interface FragmentNavigator {
    void navigate(Fragment from, Fragment to);
}
