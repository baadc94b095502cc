/*
 * Forwards each frame of a ValueAnimator to one of two app bar handlers, chosen by the mode given
 * at construction. Mode 0 treats the target as an AppBarLayout base behavior and passes it the
 * animated Integer value together with the coordinator layout and the app bar. Any other mode
 * treats the target as an AppBarFader and passes it the animated fraction with the same two views.
 * The target's type must match the mode, or the cast in onAnimationUpdate throws
 * ClassCastException on the first frame.
 */
package app.appbar;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import animation.AppBarFader;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View coordinatorLayout;
    public final View child;
    /**
     * Holds an AppBarLayout$BaseBehavior in mode 0 and an AppBarFader in any other mode; nothing
     * checks this until the casts run at update time.
     */
    public final Object target;
    public final int mode;

    public AppBarAnimationListener(int i, View localCoordinatorLayout, View localAppBarLayout, Object obj) {
        this.mode = i;
        this.target = obj;
        this.coordinatorLayout = localCoordinatorLayout;
        this.child = localAppBarLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                AppBarLayout$BaseBehavior behavior = (AppBarLayout$BaseBehavior) this.target;
                CoordinatorLayout localCoordinatorLayout = (CoordinatorLayout) this.coordinatorLayout;
                A0.a_2.p(this.child);
                // The animated value is cast to Integer, so a mode-0 animator must produce int
                // values, as ValueAnimator.ofInt does; float values would fail the cast.
                behavior.w(localCoordinatorLayout, (AppBarLayout) this.child, (Integer) valueAnimator.getAnimatedValue());
                break;
            default:
                AppBarFader appBarFader = (AppBarFader) this.target;
                View parent = this.coordinatorLayout;
                View app = this.child;
                // Unlike mode 0, this branch ignores the animator's values and uses only its
                // current fraction, so it works with an animator over any value range.
                float f = valueAnimator.getAnimatedFraction();
                appBarFader.applyProgress(parent, app, f);
        }
    }
}
