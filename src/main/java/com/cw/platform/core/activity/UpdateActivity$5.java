/*
 * Underline span for the optional update's way out, built by buildTipSpannable; it keeps the
 * underline and paints that text in the main colour.
 */
package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;


/**
 * 更新弹框
*/
class UpdateActivity$5
        extends UnderlineSpan
{
    final UpdateActivity activity;

    UpdateActivity$5(UpdateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint paint)
    {
        super.updateDrawState(paint);
        paint.setColor(activity.getColorValue("cw_color_main"));
    }
}
