/*
 * Compose callback that redraws the steps dashboard SummarySection for the captured
 * StepsStatsState and Modifier, using the Composer given by the caller.
 */
package steps.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeatureScreenLambda implements Function2 {

    public final StepsStatsState state;
    public final Modifier modifier;

    public FeatureScreenLambda(StepsStatsState state, Modifier modifier, int changed) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // State and modifier are the ones captured at construction, so showing a new state needs a
        // new instance. Incoming flags are replaced by a fixed value.
        StepsDashboardScreenKt.SummarySection(
            this.state,
            this.modifier,
            (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
