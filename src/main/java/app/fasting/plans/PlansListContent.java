/*
 * Holds the arguments of one CollapsingPlanList call and replays it when invoked with a composer.
 * The arguments are a list, select, retry and dismiss callbacks, two flags and the caller's
 * changed bits. The stored bits are passed on with bit 0 ORed in, and the changed value given to
 * invoke is ignored.
 */
package app.fasting.plans;

import androidx.compose.runtime.Composer;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlansListContent
implements Function2 {
    /**
     * These are the caller's flags, reused on every replay so the bits from the first call are
     * carried forward.
     */
    public final int $$changed;
    public final boolean $isEnabled;
    public final boolean $isVisible;
    public final Function1 $onDismiss;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final List $promotions;

    public PlansListContent(List promotions, Function1 onSelect, Function0 onRetry, Function1 onDismiss, boolean isEnabled, boolean isVisible, int changed) {
        this.$promotions = promotions;
        this.$onSelect = onSelect;
        this.$onRetry = onRetry;
        this.$onDismiss = onDismiss;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags: stored flags 6 become 7, and 7 stays 7
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        List promotions = this.$promotions;
        Function1 onSelect = this.$onSelect;
        Function0 onRetry = this.$onRetry;
        Function1 onDismiss = this.$onDismiss;
        boolean isEnabled = this.$isEnabled;
        boolean isVisible = this.$isVisible;
        // The two booleans follow the constructor order, isEnabled before isVisible. Swapping them
        // would still compile but would pass each flag in the other's place.
        FastingPlansKt.CollapsingPlanList(promotions, onSelect, onRetry, onDismiss, isEnabled, isVisible, composer, changed);
        return Unit.INSTANCE;
    }
}
