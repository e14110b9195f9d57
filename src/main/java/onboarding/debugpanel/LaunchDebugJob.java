/*
 * Invoking this callback launches a NavigationClickHandler coroutine on the captured scope for the
 * captured debug-panel view state, then returns Unit without waiting. Each call starts a separate
 * coroutine, which is cancelled along with the scope.
 */
package onboarding.debugpanel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchDebugJob implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final OnboardingDebugPanelViewState $state;

    public LaunchDebugJob(CoroutineScope coroutineScope, OnboardingDebugPanelViewState onboardingDebugPanelViewState) {
        this.$coroutineScope = coroutineScope;
        this.$state = onboardingDebugPanelViewState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$coroutineScope;
        NavigationClickHandler navigationClickHandler = new NavigationClickHandler(this.$state, null);
        // An empty context and DEFAULT start run it under the scope's own dispatcher, scheduled at
        // once.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigationClickHandler);
        return Unit.INSTANCE;
    }
}
