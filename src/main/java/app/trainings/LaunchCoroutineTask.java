/*
 * Click handler that starts a fresh TrainingsLoadedInvokeAction coroutine for the captured content
 * state on every invoke. It is launched in the captured scope with the empty context and default
 * start, and invoke returns without waiting for it.
 */
package app.trainings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineTask implements Function0<Unit> {
    public final CoroutineScope scope;
    public final ScreenState.ContentState viewModel;

    public LaunchCoroutineTask(CoroutineScope coroutineScope, ScreenState.ContentState screenState$ContentState) {
        this.scope = coroutineScope;
        this.viewModel = screenState$ContentState;
    }

    @Override
    public final Unit invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrainingsLoadedInvokeAction(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
