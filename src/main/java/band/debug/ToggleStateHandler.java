/*
 * Handles a Boolean toggle for the onboarding flow. It writes the value into qrFlowState, then
 * launches an OnboardingFlowToggle with the same value in the captured scope without waiting for
 * it.
 */
package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleStateHandler implements Function1 {
    public final OnboardingFlowViewState state;
    public final CoroutineScope scope;

    public ToggleStateHandler(OnboardingFlowViewState onboardingFlowViewState, CoroutineScope coroutineScope) {
        this.state = onboardingFlowViewState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null argument throws NullPointerException here while unboxing, before qrFlowState is
        // written. A non-Boolean throws ClassCastException one line earlier.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        OnboardingFlowViewState state = this.state;
        // The flow value is written before the toggle effect is created and handed to BuildersKt.launch.
        state.qrFlowState.setValue(bool);
        // The effect gets the primitive copy of the value, so it sees the same value that was just
        // written to qrFlowState.
        OnboardingFlowToggle onboardingFlowToggle = new OnboardingFlowToggle(state, booleanValue, null);
        // Each toggle starts its own coroutine. Fast repeated toggles can leave several effects
        // running at once in the scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, onboardingFlowToggle);
        return Unit.INSTANCE;
    }
}
