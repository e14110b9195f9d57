/*
 * Answers the SheetOffsetHelper geometry queries for a sheet on the left edge, using the view's
 * edges, leftMargin and the behavior's fields l, m, n, p and k. Offsets follow the sheet's right
 * edge shifted by p, running from the collapsed value -l - p up to the expanded value max(0, n +
 * p).
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class LeftSheetHelper extends SheetOffsetHelper {
    public final SideSheetBehavior<? extends View> sheet;

    public LeftSheetHelper(@NonNull SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getDirection() {
        return 1;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getExpandedOffset() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.p);
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getCollapsedOffset() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        return (-sideSheetBehavior.l) - sideSheetBehavior.p;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getInitialOffset() {
        return this.sheet.p;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getMinOffset() {
        return -this.sheet.l;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final <V extends View> int getOffsetOf(@NonNull V view) {
        return view.getRight() + this.sheet.p;
    }

    /**
     * A halfway test on the right edge using integer division. With the same numbers the threshold
     * is (0 - (-300)) / 2 = 150, so a right edge at 100 settles hidden.
     */
    @Override // sidesheet.SheetOffsetHelper
    public final boolean shouldSettleHidden(@NonNull View view) {
        return view.getRight() < (getExpandedOffset() - getCollapsedOffset()) / 2;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getInnerMargin(@NonNull ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    /**
     * Maps collapsed to 0 and expanded to 1 linearly. For example, l 300, n 0 and p 0 give
     * collapsed -300 and expanded 0, so offset -150 yields 0.5; equal bounds make the float
     * division give NaN or infinity.
     */
    @Override // sidesheet.SheetOffsetHelper
    public final float computeSlideOffset(int newOffset) {
        float collapsedOffset = getCollapsedOffset();
        return (newOffset - collapsedOffset) / (getExpandedOffset() - collapsedOffset);
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getOuterMargin(@NonNull ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getParentOffset(@NonNull CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override // sidesheet.SheetOffsetHelper
    public final boolean isSwipingOutward(float velocity) {
        return velocity > 0.0f;
    }

    /**
     * True only when horizontal speed exceeds vertical speed and is above 500; for example, (600,
     * 100) is true, while (600, 700) and (400, 0) are false.
     */
    @Override // sidesheet.SheetOffsetHelper
    public final boolean isFlinging(float velocityX, float velocityY) {
        return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final boolean shouldDismiss(@NonNull View view, float yVelocity) {
        return Math.abs(view.getLeft() + (this.sheet.k * yVelocity)) > 0.5f;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final void setMargin(@NonNull ViewGroup.MarginLayoutParams params, int margin) {
        params.leftMargin = margin;
    }

    /**
     * Writes newSize into leftMargin only when expectedMax is at most sheet.m; otherwise the
     * margin keeps its old value.
     */
    @Override // sidesheet.SheetOffsetHelper
    public final void updateMarginForOffset(@NonNull ViewGroup.MarginLayoutParams params, int expectedMax, int newSize) {
        if (expectedMax <= this.sheet.m) {
            params.leftMargin = newSize;
        }
    }
}
