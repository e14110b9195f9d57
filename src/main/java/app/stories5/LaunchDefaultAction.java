/*
 * Callback that hands a back-action coroutine for the captured stories view state to the captured
 * scope, then returns Unit before that coroutine runs.
 */
package app.stories5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs kotlinx.coroutines.BuildersKt.launch on the captured scope with BackActionSuspend for the captured view state.
 */
public final class LaunchDefaultAction implements Function0 {
    public final CoroutineScope scope;
    public final HomeGymFemaleStoriesViewState viewState;

    public LaunchDefaultAction(CoroutineScope coroutineScope, HomeGymFemaleStoriesViewState homeGymFemaleStoriesViewState) {
        this.scope = coroutineScope;
        this.viewState = homeGymFemaleStoriesViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        HomeGymFemaleStoriesViewState homeGymFemaleStoriesViewState = this.viewState;
        // With the empty context the coroutine runs under the scope's dispatcher and job. The
        // launch result is dropped, so each invoke starts a separate coroutine, and repeated calls
        // can overlap.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackActionSuspend(homeGymFemaleStoriesViewState, null));
        return Unit.INSTANCE;
    }
}
