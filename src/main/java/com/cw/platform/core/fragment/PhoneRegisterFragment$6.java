/*
 * Listens to the blink animation on the agreement highlight and sets the highlight's alpha back to
 * 0 when the animation ends, so it stays hidden between blinks.
 */
package com.cw.platform.core.fragment;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

class PhoneRegisterFragment$6 implements Animator.AnimatorListener 
{
    final PhoneRegisterFragment fragment;
	/**
	 * The same drawable the animator changes, kept here so it can be hidden at the end.
	 */
	final Drawable drawable;

    PhoneRegisterFragment$6(PhoneRegisterFragment fragment, Drawable drawable) {
        this.fragment = fragment;
        this.drawable = drawable;
    }
    
    /**
     * Nothing is done here, because Animator calls onAnimationEnd after a cancel as well.
     */
    public void onAnimationCancel(Animator animation) {}
    
	public void onAnimationEnd(Animator animation)
    {
        // The highlight is hidden again once it has blinked.
        drawable.setAlpha(0);
    }
    
    public void onAnimationRepeat(Animator animation) {}
    
    public void onAnimationStart(Animator animation) {}
}
