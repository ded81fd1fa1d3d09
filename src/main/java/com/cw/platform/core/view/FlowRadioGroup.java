/*
 * Radio group that wraps its children into rows, like words in a paragraph, instead of one line.
 * onMeasure measures every child and packs them left to right into rows no wider than its width
 * less horizontal padding. It saves the rows and their heights in lines and lineHeights, and
 * onLayout places the children from those lists, so it depends on the latest onMeasure. Margins
 * are read by casting each child's layout params to LinearLayout.LayoutParams.
 */
package com.cw.platform.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowRadioGroup extends RadioGroup {

    List<List<View>> lines;
    List<Integer> lineHeights;

    public FlowRadioGroup(Context context) {
        this(context, null);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //尺寸相关的记录
        int controllerWidth = 0;
        int controllerHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;

        // Rebuilt on every measure so rows from an earlier pass do not carry over.
        lines = new ArrayList<List<View>>();
        lineHeights = new ArrayList<Integer>();
        List<View> lineViews = new ArrayList<View>();

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //子view占据的宽度
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            //考虑子view的margin
            // A GONE child is not drawn, so it takes no space in the line.
            boolean gone = child.getVisibility() == GONE;
            int childWidthSpace = gone ? 0 : childWidth + params.leftMargin + params.rightMargin;
            int childHeightSpace = gone ? 0 : childHeight + params.topMargin + params.bottomMargin;

            // Wraps when the child would overflow. With width 300 and padding 10 on each side the
            // limit is 280, so a row at 200 plus a child of 100 ends, and the child opens a new
            // row. A child wider than the limit on an empty row still wraps, leaving a row of
            // height 0 before it.
            if (lineWidth + childWidthSpace > width - getPaddingLeft() - getPaddingRight()) {
                //换行
                controllerWidth = Math.max(controllerWidth, lineWidth);
                controllerHeight += lineHeight;
                lineHeights.add(lineHeight);
                lines.add(lineViews);
                lineWidth = childWidthSpace;
                lineHeight = childHeightSpace;
                lineViews = new ArrayList<View>();
            } else {
                lineWidth += childWidthSpace;
                lineHeight = Math.max(lineHeight, childHeightSpace);
            }
            lineViews.add(child);

            // The last row never reaches the wrap branch, so its width and height are added to the
            // totals here.
            if (i == cCount - 1) {
                //上边没加上去的
                controllerWidth = Math.max(controllerWidth, lineWidth);
                controllerHeight += lineHeight;
            }
        }

        // The open row is stored after the loop; with no children this is a single empty row of
        // height 0.
        lineHeights.add(lineHeight);
        lines.add(lineViews);

        //实际尺寸，还需要加上容器本身的padding
        controllerWidth += getPaddingLeft() + getPaddingRight();
        controllerHeight += getPaddingTop() + getPaddingBottom();

        //根据父亲布局和测量模式计算出的这个Layout真正的高度宽度
        int realWidth = widthMode == MeasureSpec.AT_MOST ? controllerWidth : width;
        int realHeight = heightMode == MeasureSpec.AT_MOST ? controllerHeight : height;

        setMeasuredDimension(realWidth, realHeight);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //分别记录当前应该从哪里开始
        int curWidth = getPaddingLeft();
        int curHeight = getPaddingTop();
        //根据每一行的view的数目遍历，然后调用每一个view的layout方法
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            List<View> lineViews = lines.get(i);
            int lineHeight = lineHeights.get(i);
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // A GONE child is skipped without moving curWidth; onMeasure gave it no space.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                int cL = curWidth + lp.leftMargin;
                int cT = curHeight + lp.topMargin;
                int cR = cL + child.getMeasuredWidth();
                int cB = cT + child.getMeasuredHeight();
                child.layout(cL, cT, cR, cB);
                // Advances past the child and both its margins, matching the widths summed in
                // onMeasure.
                curWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Each row restarts at the left padding and moves down by its row height, so children
            // sit at the top of their row.
            curWidth = getPaddingLeft();
            curHeight += lineHeight;
        }
    }

}
