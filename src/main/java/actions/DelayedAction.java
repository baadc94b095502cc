package actions;

import com.google.android.material.snackbar.Snackbar;
import com.obralix.coupons.R;
import com.obralix.coupons.ui.home.HomeActivity;

/**
 * Actions posted to run later on the main thread; {@code kind} picks the action, {@code target}
 * is what it acts on.
 */
public final class DelayedAction implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                // Home was opened after a membership was activated: say so.
                HomeActivity activity = (HomeActivity) target;
                if (activity.bottomNavigation != null && !activity.isFinishing()) {
                    Snackbar.make(activity.bottomNavigation, R.string.membership_activated, Snackbar.LENGTH_LONG)
                            .setAnchorView(activity.bottomNavigation)
                            .show();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown action " + kind);
        }
    }
}
