package app.onboarding.height;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.height.OnboardingHeightFragment;

import di.factory3.HeightStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * OnboardingHeightFragment's content in its compiled form (the fragment builds it with itself and 1):
 * the height screen over the fragment's view model, read when the content composes (after injection).
 * Written from its caller alone.
 */
public final class HeightContentLambda implements Function2<Composer, Integer, Unit> {
    public final OnboardingHeightFragment fragment;

    public HeightContentLambda(OnboardingHeightFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            OnboardingHeightScreenKt.OnboardingHeightScreen((HeightStateHolder) fragment.getViewModel(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
