/*
 * Captures a loaded trial view state, a NavigationEvent and a changed-flags value. Each invoke
 * with a Composer redraws PurchasesWithReminderAndTrialScreenKt.Content with them and returns
 * Unit.
 */
package app.purchase.trial;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation4.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateBlock implements Function2 {
    public final NewPurchaseWithTrialViewState.Loaded contentState;
    public final NavigationEvent contentModel;
    /**
     * Flags supplied by the creator; they are reused, with bit 1 added, on every invoke.
     */
    public final int changedFlags;

    public ComposableUpdateBlock(NewPurchaseWithTrialViewState.Loaded contentState, NavigationEvent contentModel, int changedFlags) {
        this.contentState = contentState;
        this.contentModel = contentModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // For example, a stored value of 6 becomes 6 | 1 = 7 before updateChangedFlags is applied.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PurchasesWithReminderAndTrialScreenKt.Content(this.contentState, this.contentModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
