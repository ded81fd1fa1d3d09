/*
 * Lays out one amount button of the e-coin charge grid once its FlowRadioGroup has been measured;
 * the charge fragment posts one of these to the group for each preset button. It keeps the group,
 * the button, the number of columns per row and the button's position. When run, it sets the
 * button's left and top margins, then sets the group's height to the number of rows this button
 * reaches.
 */
package com.cw.platform.core.fragment;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.cw.platform.core.util.ViewDimensionUtils;
import com.cw.platform.core.view.FlowRadioGroup;

class EcoinChargeFragment$3 implements Runnable
{
    final EcoinChargeFragment this$0;
    final FlowRadioGroup val$flowRadioGroup;
    final RadioButton val$button;
    final int val$rowCount;
    final int val$index;

    EcoinChargeFragment$3(EcoinChargeFragment paramEcoinChargeFragment, FlowRadioGroup paramFlowRadioGroup, RadioButton paramRadioButton, int paramInt1, int paramInt2)
    {
        this$0 = paramEcoinChargeFragment;
        val$flowRadioGroup = paramFlowRadioGroup;
        val$button = paramRadioButton;
        val$rowCount = paramInt1;
        val$index = paramInt2;
    }

    // Spreads the buttons evenly across a row and resizes the group to fit all rows.
    @Override
    public void run()
    {
        int flowWidth = this.val$flowRadioGroup.getWidth();
        int buttonWidth = this.val$button.getWidth();
        int columns = this.val$rowCount;
        // The width left over after the buttons is split among the gaps between them. With a 900
        // px group, 240 px buttons and 3 columns this gives (900 - 720) / 2 = 90 px. The fragment
        // passes 3 or 5 columns, so the divisor is 2 or 4.
        int horizontalGap = (flowWidth - buttonWidth * columns) / (columns - 1);
        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams)this.val$button.getLayoutParams();
        int leftMargin;
        // The first button of each row sits flush left: with 3 columns, indices 0, 3 and 6 get 0
        // and the others get the gap.
        if (this.val$index % this.val$rowCount == 0)
            leftMargin = 0;
        else
            leftMargin = horizontalGap;
        buttonParams.setMargins(leftMargin, ViewDimensionUtils.spToPxRounded(this.this$0.activity, 15.0F), buttonParams.rightMargin, buttonParams.bottomMargin);
        this.val$button.setLayoutParams(buttonParams);
        // Rows are counted from this button's index, e.g. index 7 with 3 columns gives 1 + 2 = 3
        // rows. Each button posts its own run, so the group height ends up set by whichever run
        // comes last.
        int rows = 1 + this.val$index / this.val$rowCount;
        LinearLayout.LayoutParams groupParams = (LinearLayout.LayoutParams)this.val$flowRadioGroup.getLayoutParams();
        // Each row takes the button height plus its top and bottom margins; the top margin is the
        // one set just above.
        groupParams.height = (rows * (buttonParams.topMargin + (buttonParams.bottomMargin + this.val$button.getHeight())));
        this.val$flowRadioGroup.setLayoutParams(groupParams);
    }
}
