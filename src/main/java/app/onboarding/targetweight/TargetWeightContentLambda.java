package app.onboarding.targetweight;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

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
        // Flags are always r3_2.b(9).
        TargetWeightLowBmiScreen.lowBmiScreen(this.state, composer, r3_2.b(9));
        return Unit.a;
    }
}
