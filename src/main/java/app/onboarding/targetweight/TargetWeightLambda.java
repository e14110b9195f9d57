/*
 * Composable content that reads the low-BMI view model from the fragment's viewModel holder at
 * each composition and renders the screen with it.
 */
package app.onboarding.targetweight;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invoke delegates to TargetWeightLowBmiScreen with viewModel provided
 */
public final class TargetWeightLambda implements Function2 {
    public final TargetWeightFragment fragment;

    public TargetWeightLambda(TargetWeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Rendering is skipped only when the low two bits equal 2 and the composer is skipping.
        // For example, changed = 2 while skipping skips, and changed = 0 always renders.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            TargetWeightLowBmiScreen.lowBmiScreen((TargetWeightLowBmiViewModel) this.fragment.viewModel.getValue(), composer, 8);
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
