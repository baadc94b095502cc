/*
 * Animator update listener that passes each frame's animated float to an AnimationTarget together
 * with an offset fixed at construction.
 */
package ui.animation;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {

    private final AnimationTarget target;
    private final float offset;

    public AnimatorUpdateForwarder(@NonNull AnimationTarget target, float offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The cast assumes the animator produces Float values, as a float animator does; any other
        // value type throws ClassCastException here.
        float animatedValue = ((Float)animation.getAnimatedValue()).floatValue();
        this.target.applyProgress(animatedValue, this.offset);
    }
}
