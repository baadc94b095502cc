/*
 * Both calls share slide, which moves the content view over 500 ms from one of its own heights
 * below up to its place, or the reverse when sliding out.
 */
package com.tandong.swichlayout;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

/**
 * Stand-in for tandong's SwitchLayout (com.tandong.swichlayout, not served): the two slide calls the
 * v1 app makes, sliding the screen's content in from or out to the bottom. A slide that ends the
 * screen finishes the activity.
 */
public final class SwitchLayout {
    private static final long DURATION = 500;

    private SwitchLayout() {
    }

    public static void getSlideFromBottom(Activity activity, boolean isEnd, Interpolator interpolator) {
        slide(activity, 1f, 0f, isEnd, interpolator);
    }

    public static void getSlideToBottom(Activity activity, boolean isEnd, Interpolator interpolator) {
        slide(activity, 0f, 1f, isEnd, interpolator);
    }

    private static void slide(Activity activity, float fromY, float toY, boolean isEnd, Interpolator interpolator) {
        View content = activity.findViewById(android.R.id.content);
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        if (isEnd) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    activity.finish();
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
        }
        content.startAnimation(animation);
    }
}
