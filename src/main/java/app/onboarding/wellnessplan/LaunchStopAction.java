package app.onboarding.wellnessplan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

public final class LaunchStopAction implements Function0 {
    public final m0_2 scope;
    public final WellnessPlanViewState.Loaded viewModel;

    public LaunchStopAction(m0_2 coroutineScope, WellnessPlanViewState.Loaded loaded) {
        this.scope = coroutineScope;
        this.viewModel = loaded;
    }

    @Override
    public final Object invoke() {
        // Every invoke hands ng2.g_2.c the stored scope plus a new WellnessPlanNextEffect bound to
        // the captured Loaded state.
        ng2.g_2.c(this.scope, null, null, new WellnessPlanScreenKt.WellnessPlanNextEffect(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
