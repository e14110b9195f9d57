package app.stories5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

/**
 * Runs ng2.g_2.c on the captured scope with BackOrCloseSuspend for the captured view state.
 */
public final class LaunchScopedEffect implements Function0 {
    public final m0_2 scope;
    public final HomeGymFemaleStoriesViewState viewState;

    public LaunchScopedEffect(m0_2 coroutineScope, HomeGymFemaleStoriesViewState homeGymFemaleStoriesViewState) {
        this.scope = coroutineScope;
        this.viewState = homeGymFemaleStoriesViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        m0_2 coroutineScope = this.scope;
        HomeGymFemaleStoriesViewState homeGymFemaleStoriesViewState = this.viewState;
        // Each invocation creates a fresh BackOrCloseSuspend. Nothing is reused between calls.
        ng2.g_2.c(coroutineScope, null, null, new BackOrCloseSuspend(homeGymFemaleStoriesViewState, null), 3);
        return Unit.INSTANCE;
    }
}
