package app.onboarding.targetweight;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invoke delegates to TargetWeightLowBmiScreen with the given state
 */
public final class TargetWeightContentLambda implements Function2 {
    public final TargetWeightLowBmiViewModel state;

    public TargetWeightContentLambda(TargetWeightLowBmiViewModel lowBmiViewModel, int flags) {
        this.state = lowBmiViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Renders with the view model captured at construction, not one taken from a fragment.
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(9).
        TargetWeightLowBmiScreen.lowBmiScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
