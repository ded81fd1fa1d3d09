/*
 * Listener on the blink animation of the agreement highlight; only the end event acts.
 */
package com.cw.platform.core.fragment;

import android.animation.Animator;
import android.graphics.drawable.Drawable;


class TouristFragment$3 implements Animator.AnimatorListener {

    final TouristFragment this$0;
    final Drawable val$drawable;

    TouristFragment$3(TouristFragment fragment, Drawable drawable) {
        this$0 = fragment;
        val$drawable = drawable;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the bar ends hidden even when the blink
     * is stopped early.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        // The highlight is hidden again once it has blinked.
        val$drawable.setAlpha(0);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
