/*
 * Listens to the blink animation of the agreement highlight and acts only at its end, setting the
 * drawable's alpha back to 0 so the highlight is hidden; the start, repeat and cancel events do
 * nothing.
 */
package com.cw.platform.core.fragment;

import android.animation.Animator;
import android.graphics.drawable.Drawable;


class AnimationEndListener implements Animator.AnimatorListener {

	AnimationEndListener(AccountRegisterFragment accountregisterfragment,
						 Drawable drawable) {
		fragment = accountregisterfragment;
		this.drawable = drawable;
	}

	@Override
	public void onAnimationCancel(Animator animator) {
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		// The highlight is hidden again once it has blinked.
		drawable.setAlpha(0);
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}

	@Override
	public void onAnimationStart(Animator animator) {
	}

	final AccountRegisterFragment fragment;
	final Drawable                drawable;
}
