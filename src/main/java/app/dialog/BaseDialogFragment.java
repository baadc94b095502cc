package app.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: a plain DialogFragment, optionally with a content layout.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** Request code of a dialog shown without one. */
    public static final int DEFAULT_VALUE = 0;

    public BaseDialogFragment() {
        super();
    }

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
