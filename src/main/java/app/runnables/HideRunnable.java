package app.runnables;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * A screen's delayed hide step; kind picks the screen. Kind 9 (the explore screen, 3 s after it
 * shows) hides the soft keyboard, so it does not cover the rows.
 */
public final class HideRunnable implements Runnable {

    public final int kind;
    public final Fragment owner;

    public HideRunnable(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                View view = owner.getView();
                if (view != null) {
                    InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            default:
                throw new IllegalStateException("No hide step of kind " + kind);
        }
    }
}
