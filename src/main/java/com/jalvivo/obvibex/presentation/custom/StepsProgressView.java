/*
 * Draws a segmented progress bar as a horizontal row of equal-width coloured segments separated by
 * fixed-width transparent gaps. setSteps rebuilds every child from the current colours and divider
 * size. The colour and divider setters must therefore be called before it, because later changes
 * show only after setSteps runs again.
 */
package com.jalvivo.obvibex.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvivo.workoutme.R;

public class StepsProgressView extends LinearLayout {

    private int stepCount;
    private int completedSteps;

    private int dividerSizeRes = R.dimen.progress_steps_divider_size_small;

    private int dividerSizePx;

    /**
     * Both colours are ARGB ints that start at 0, which is fully transparent, until they are set.
     */
    private int activatedColor;
    private int defaultColor;

    public StepsProgressView(Context context) {
        super(context);
        init();
    }

    public StepsProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepsProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StepsProgressView(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);

        // calculating size of divider
        dividerSizePx = getResources().getDimensionPixelSize(dividerSizeRes);
    }

    public void setSteps(int completedSteps, int stepCount) {
        this.completedSteps = completedSteps;
        this.stepCount = stepCount;

        // removeAllViewsInLayout does not request a layout, so the requestLayout at the end runs a
        // single pass after all children are added.
        removeAllViewsInLayout();

        // Example: stepCount 3 and completedSteps 1 give five children: an activated segment, a
        // gap, a default segment, a gap and a default segment. A stepCount of zero or less leaves
        // the view empty.
        for (int i = 0; i < stepCount; i++) {
            View stepView = new View(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                                                   LayoutParams.MATCH_PARENT, 1.0F);

            stepView.setBackgroundColor(i < completedSteps ? activatedColor : defaultColor);
            stepView.setLayoutParams(params);

            addView(stepView);

            // Adds a gap after each segment except the last, which gives stepCount - 1 dividers.
            if (i >= 0 && i < stepCount - 1) {
                View divider = new View(getContext());
                divider.setBackgroundResource(R.color.colorTransparent);
                divider.setLayoutParams(new LayoutParams(dividerSizePx, LayoutParams.MATCH_PARENT));

                addView(divider);
            }
        }
        requestLayout();
    }

    public void setActivatedColor(int activatedColor) {
        this.activatedColor = activatedColor;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public int getActivatedColor() {
        return activatedColor;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public void setDividerSizeRes(int dividerSizeRes) {
        this.dividerSizeRes = dividerSizeRes;
        dividerSizePx = getResources().getDimensionPixelSize(dividerSizeRes);
    }
}
