/*
 * A deferred settle step. When run, it fetches the sheet view from the behavior's viewRef and, if
 * the view is still present, calls startSettling toward the stored state with false as the third
 * argument.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public SettleRunnable(SideSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The cast assumes viewRef holds a View; any other object would throw ClassCastException.
        View view = (View) this.behavior.viewRef.get();
        // viewRef.get() can return null by the time this runs; then nothing happens.
        if (view != null) {
            this.behavior.startSettling(view, this.targetState, false);
        }
    }
}
