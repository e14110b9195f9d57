/*
 * A contract for side-sheet geometry that does not depend on which edge the sheet sits on.
 * LeftSheetHelper and RightSheetHelper each store a SideSheetBehavior and answer every query from
 * it, reading the view's right or left edge and leftMargin or rightMargin respectively.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetOffsetHelper {
    /**
     * Both implementations map the collapsed offset to 0 and the expanded offset to 1 linearly.
     */
    public abstract float computeSlideOffset(int newOffset);

    public abstract int getCollapsedOffset();

    public abstract int getDirection();

    public abstract int getExpandedOffset();

    public abstract int getInitialOffset();

    public abstract int getInnerMargin(@NonNull ViewGroup.MarginLayoutParams params);

    public abstract int getMinOffset();

    public abstract <V extends View> int getOffsetOf(@NonNull V view);

    public abstract int getOuterMargin(@NonNull ViewGroup.MarginLayoutParams params);

    public abstract int getParentOffset(@NonNull CoordinatorLayout coordinatorLayout);

    public abstract boolean isFlinging(float velocityX, float velocityY);

    public abstract boolean isSwipingOutward(float velocity);

    public abstract void setMargin(@NonNull ViewGroup.MarginLayoutParams params, int margin);

    public abstract boolean shouldDismiss(@NonNull View view, float yVelocity);

    public abstract boolean shouldSettleHidden(@NonNull View view);

    /**
     * Both implementations change the margin only when expectedMax is at most sheet.m, and leave
     * it untouched otherwise.
     */
    public abstract void updateMarginForOffset(@NonNull ViewGroup.MarginLayoutParams params, int expectedMax, int newSize);
}
