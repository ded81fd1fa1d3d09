package com.cw.platform.core.helper;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Builds animations from a duration and an x range, from a numeric id, or from a resource name
 * resolved against the given context.
 */
public class AnimationFactory {
    public static Animation createAnimation(long duration, float fromX, float toX, Animation.AnimationListener listener) {
        return (Animation) JniLib1611235744.cL(duration, fromX, toX, listener, 993);
    }

    public static Animation createAnimationById(int animationId) {
        return (Animation) JniLib1611235744.cL(animationId, 994);
    }

    public static Animation loadAnimation(Activity activity, String animName) {
        return (Animation) JniLib1611235744.cL(activity, animName, 995);
    }

    private static int getAnimResId(Context context, String animName) {
        return JniLib1611235744.cI(context, animName, 996);
    }
}
