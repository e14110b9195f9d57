/*
 * Zero-argument callback that fires off a coroutine and returns Unit at once; the Job returned by
 * launch is not kept, so this class cannot await or cancel it.
 */
package app.onboarding.wellnessplan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchStopAction implements Function0 {
    /**
     * Cancelling this scope also cancels any effect launched through it, since those coroutines
     * are its children.
     */
    public final CoroutineScope scope;
    /**
     * Captured at construction and passed as-is to each WellnessPlanNextEffect created on invoke.
     */
    public final WellnessPlanViewState.Loaded viewModel;

    public LaunchStopAction(CoroutineScope coroutineScope, WellnessPlanViewState.Loaded loaded) {
        this.scope = coroutineScope;
        this.viewModel = loaded;
    }

    @Override
    public final Object invoke() {
        // Every invoke hands kotlinx.coroutines.BuildersKt.launch the stored scope plus a new WellnessPlanNextEffect bound to
        // the captured Loaded state.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WellnessPlanScreenKt.WellnessPlanNextEffect(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
