package backstack;

import androidx.fragment.app.Fragment;

/** Pushes a screen onto the current tab's back stack, over the screen that opens it. */
public interface BackstackManager {
    void push(Fragment from, Fragment to);
}
