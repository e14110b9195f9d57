/*
 * The right-edge counterpart of LeftSheetHelper. Offsets follow the sheet's left edge minus p,
 * collapsed sits at sheet.m and expanded at max(0, m - l - p), and every margin method uses
 * rightMargin. getMinOffset equals the expanded offset here, where the left helper uses -l.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class RightSheetHelper extends SheetOffsetHelper {
    public final SideSheetBehavior<? extends View> sheet;

    public RightSheetHelper(@NonNull SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getDirection() {
        return 0;
    }

    /**
     * The clamp keeps the result at or above 0; for example, m 200 and l 300 give -100, which is
     * returned as 0.
     */
    @Override // sidesheet.SheetOffsetHelper
    public final int getExpandedOffset() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        return Math.max(0, (sideSheetBehavior.m - sideSheetBehavior.l) - sideSheetBehavior.p);
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getCollapsedOffset() {
        return this.sheet.m;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getInitialOffset() {
        return this.sheet.m;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getMinOffset() {
        return getExpandedOffset();
    }

    @Override // sidesheet.SheetOffsetHelper
    public final <V extends View> int getOffsetOf(@NonNull V view) {
        return view.getLeft() - this.sheet.p;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getParentOffset(@NonNull CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    /**
     * Counts negative velocity as outward, the reverse of the left helper's test.
     */
    @Override // sidesheet.SheetOffsetHelper
    public final boolean isSwipingOutward(float velocity) {
        return velocity < 0.0f;
    }

    /**
     * A halfway test on the left edge using integer division. With m 1080 and expanded 780 the
     * threshold is (1080 + 780) / 2 = 930, so a left edge at 1000 settles hidden.
     */
    @Override // sidesheet.SheetOffsetHelper
    public final boolean shouldSettleHidden(@NonNull View view) {
        return view.getLeft() > (this.sheet.m + getExpandedOffset()) / 2;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final boolean isFlinging(float velocityX, float velocityY) {
        return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final boolean shouldDismiss(@NonNull View view, float yVelocity) {
        return Math.abs(view.getRight() + (this.sheet.k * yVelocity)) > 0.5f;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getInnerMargin(@NonNull ViewGroup.MarginLayoutParams params) {
        return params.rightMargin;
    }

    /**
     * Maps m to 0 and the expanded offset to 1. For example, m 1080, l 300 and p 0 give expanded
     * 780, so offset 930 yields 150 / 300 = 0.5.
     */
    @Override // sidesheet.SheetOffsetHelper
    public final float computeSlideOffset(int newOffset) {
        float collapsedOffset = this.sheet.m;
        return (collapsedOffset - newOffset) / (collapsedOffset - getExpandedOffset());
    }

    @Override // sidesheet.SheetOffsetHelper
    public final int getOuterMargin(@NonNull ViewGroup.MarginLayoutParams params) {
        return params.rightMargin;
    }

    @Override // sidesheet.SheetOffsetHelper
    public final void setMargin(@NonNull ViewGroup.MarginLayoutParams params, int margin) {
        params.rightMargin = margin;
    }

    /**
     * newSize is not read here; rightMargin becomes m - expectedMax, for example 1080 - 1000 = 80,
     * and stays unchanged when expectedMax exceeds m.
     */
    @Override // sidesheet.SheetOffsetHelper
    public final void updateMarginForOffset(@NonNull ViewGroup.MarginLayoutParams params, int expectedMax, int newSize) {
        if (expectedMax <= this.sheet.m) {
            params.rightMargin = this.sheet.m - expectedMax;
        }
    }
}
