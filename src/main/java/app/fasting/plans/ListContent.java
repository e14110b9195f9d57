/*
 * Replays a FastingPlanList call with a captured list, a select callback, an action callback and
 * an enabled flag under the composer passed to invoke.
 */
package app.fasting.plans;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent
implements Function2 {
    public final boolean $isEnabled;
    public final Function1 $onAction;
    public final Function1 $onSelect;
    /**
     * Only the reference is stored, so changes made to this list after construction show up in the
     * next invoke.
     */
    public final List $promotions;

    /**
     * The changed argument is not kept. Every invoke passes
     * RecomposeScopeImplKt.updateChangedFlags(1) to FastingPlanList instead.
     */
    public ListContent(List promotions, Function1 onSelect, Function1 onAction, boolean isEnabled, int changed) {
        this.$promotions = promotions;
        this.$onSelect = onSelect;
        this.$onAction = onAction;
        this.$isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        List promotions = this.$promotions;
        Function1 onSelect = this.$onSelect;
        Function1 onAction = this.$onAction;
        boolean isEnabled = this.$isEnabled;
        FastingPlansKt.FastingPlanList(promotions, onSelect, onAction, isEnabled, composer, changed);
        return Unit.INSTANCE;
    }
}
