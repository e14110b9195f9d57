/*
 * Click callback for skipping an onboarding step: each invocation launches a new SkipActionEffect
 * in the captured scope with the stored view state and step, and returns Unit without waiting.
 */
package app.fasting.onboarding;

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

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
        // The state and step are those captured at construction, so a launcher built for an
        // earlier state keeps passing that earlier state.
        SkipActionEffect skipActionEffect = new SkipActionEffect(this.viewState, this.step, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, skipActionEffect);
        return Unit.INSTANCE;
    }
}
