/*
 * Creates view animations: a horizontal slide built in code, or an animation resource loaded by id
 * or by name.
 */
package com.cw.platform.core.helper;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.cw.platform.core.util.ResUtils;

public class AnimationFactory {
    /**
     * For example, fromX 1 and toX 0 slide the view in from one full width to its right until it
     * rests in place.
     */
    public static Animation createAnimation(long duration, float fromX, float toX, Animation.AnimationListener listener) {
        // The x values are fractions of the view's own width; the view does not move vertically.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        return animation;
    }

    public static Animation createAnimationById(int animationId) {
        // Loads with the SDK's application context rather than an activity's.
        return AnimationUtils.loadAnimation(SdkHelper.getContext(), animationId);
    }

    public static Animation loadAnimation(Activity activity, String animName) {
        // ResUtils resolves the name to an anim resource id before loading.
        return AnimationUtils.loadAnimation(activity, getAnimResId(activity, animName));
    }

    private static int getAnimResId(Context context, String animName) {
        return ResUtils.getAnimId(context, animName);
    }
}
