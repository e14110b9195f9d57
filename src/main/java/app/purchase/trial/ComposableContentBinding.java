/*
 * Captures two Compose State holders and a NavigationEvent. Each invoke with a Composer redraws
 * PurchasesWithReminderAndTrialScreenKt.Screen with them and returns Unit.
 */
package app.purchase.trial;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation4.NavigationEvent;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentBinding implements Function2 {
    public final State primaryItem;
    public final State secondaryItem;
    public final NavigationEvent model;

    public ComposableContentBinding(State primaryItem, State secondaryItem, NavigationEvent model, int flags) {
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the literal 1 goes through updateChangedFlags here; the stored constructor flags
        // are not part of this value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The State holders themselves are passed, not their current values, so Screen reads them
        // when it runs.
        PurchasesWithReminderAndTrialScreenKt.Screen(this.primaryItem, this.secondaryItem, this.model, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
