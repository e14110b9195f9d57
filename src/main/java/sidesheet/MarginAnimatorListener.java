/*
 * An animation update listener that shrinks one sheet margin from startMargin to 0. Each frame
 * interpolates by the animated fraction, stores the result in the shared params and asks view for
 * a new layout. For example, startMargin 40 at fraction 0.25 gives 40 + round(0.25 × -40) = 30.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public MarginAnimatorListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View view) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The value from AnimationUtils.lerp is written through behavior.a, which picks which margin field
        // to set.
        this.behavior.a.setMargin(this.params, com.google.android.material.animation.AnimationUtils.lerp(this.startMargin, 0, animation.getAnimatedFraction()));
        // Changing params alone does not move the view; requestLayout makes the parent lay it out
        // again with the new margin.
        this.view.requestLayout();
    }
}
