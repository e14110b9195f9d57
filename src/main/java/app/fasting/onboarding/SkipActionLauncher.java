package app.fasting.onboarding;

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState;
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

/**
 * This click handler launches the skip effect for the captured view state and step in scope. It
 * returns at once without waiting for the effect.
 */
public final class SkipActionLauncher implements Function0 {
    public final CoroutineScope scope;
    public final FastingViewState.OnboardingViewState viewState;
    public final FastingOnboardingStep step;

    public SkipActionLauncher(CoroutineScope scope, FastingViewState.OnboardingViewState viewState, FastingOnboardingStep step) {
        this.scope = scope;
        this.viewState = viewState;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        SkipActionEffect skipActionEffect = new SkipActionEffect(this.viewState, this.step, null);
        CoroutineLauncher.launch(this.scope, null, null, skipActionEffect, 3);
        return Unit.INSTANCE;
    }
}
