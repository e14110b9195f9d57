/*
 * Replays a PlanItemContent call for one captured plan and modifier under whatever composer invoke
 * receives.
 */
package app.fasting.plans;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper
implements Function2 {
    public final FastingPlanProps $plan;
    /**
     * This is the modifier passed as the second argument of PlanItemContent.
     */
    public final Modifier $tmp1_rcvr;

    /**
     * The changed argument is dropped; the call below always passes RecomposeScopeImplKt.updateChangedFlags(1)
     */
    public ContentWrapper(FastingPlanProps plan, Modifier modifier, int changed) {
        this.$plan = plan;
        this.$tmp1_rcvr = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FastingPlanProps plan = this.$plan;
        Modifier modifier = this.$tmp1_rcvr;
        // The flags are fixed, so for a given plan and modifier every invoke makes the same
        // PlanItemContent call, whatever value arrives in changedArg.
        FastingPlansKt.PlanItemContent(plan, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
