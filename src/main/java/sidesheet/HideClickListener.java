/*
 * Implements a(View) from l_2 so that each call ignores the view and applies the stored state
 * value to the stored SideSheetBehavior.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import k6.l_2;

/**
 * Calls behavior.setState with the stored targetState whenever the action fires.
 */
public final class HideClickListener implements l_2 {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public HideClickListener(SideSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override // k6.l_2
    public final boolean a(View view) {
        this.behavior.setState(this.targetState);
        // Returns true on every call, whatever view is passed and whether the state actually
        // changed.
        return true;
    }
}
