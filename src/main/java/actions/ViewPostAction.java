package actions;

import com.obralix.coupons.ui.location.ShareLocationFragment;

/**
 * Actions a screen posts to one of its views, so they run after the view's current change;
 * {@code kind} picks the action, {@code target} is the screen it acts on.
 */
public final class ViewPostAction implements Runnable {

    public final int kind;
    public final Object target;

    public ViewPostAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                // The share-location screen shows its content, then asks for (or uses) the location permission.
                ((ShareLocationFragment) target).requestLocationPermission();
                break;
            default:
                throw new IllegalArgumentException("Unknown action " + kind);
        }
    }
}
