package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ng2.g_2;
import ng2.m0_2;

public final class ToggleStateHandler implements Function1 {
    public final OnboardingFlowViewState state;
    public final m0_2 scope;

    public ToggleStateHandler(OnboardingFlowViewState onboardingFlowViewState, m0_2 coroutineScope) {
        this.state = onboardingFlowViewState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing throws on a null or non-Boolean argument, so qrFlowState is left unchanged in
        // that case.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        OnboardingFlowViewState state = this.state;
        // The flow value is written before the toggle effect is created and handed to g_2.c.
        state.qrFlowState.setValue(bool);
        OnboardingFlowToggle onboardingFlowToggle = new OnboardingFlowToggle(state, booleanValue, null);
        g_2.c(scope, null, null, onboardingFlowToggle, 3);
        return Unit.INSTANCE;
    }
}
