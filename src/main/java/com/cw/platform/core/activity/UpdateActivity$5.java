package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;


/**
 * 更新弹框
*/
class UpdateActivity$5
        extends UnderlineSpan
{
    /**
     * The activity this span was created for.
     */
    final UpdateActivity val$dL;

    UpdateActivity$5(UpdateActivity paramUpdateActivity)
    {
        val$dL = paramUpdateActivity;
    }

    @Override
    public void updateDrawState(TextPaint paramTextPaint)
    {
        super.updateDrawState(paramTextPaint);
        paramTextPaint.setColor(val$dL.getColorValue("cw_color_main"));
    }
}
