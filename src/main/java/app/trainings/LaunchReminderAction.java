/*
 * Click handler that, on each invoke, launches TrainingsLoaded8Continuation for the captured
 * content state in the captured coroutine scope, using the empty context and default start; the
 * Job returned by launch is discarded, so the caller cannot wait on it.
 */
package app.trainings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchReminderAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final ScreenState.ContentState viewModel;

    public LaunchReminderAction(CoroutineScope coroutineScope, ScreenState.ContentState screenState$ContentState) {
        this.scope = coroutineScope;
        this.viewModel = screenState$ContentState;
    }

    @Override
    public final Unit invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrainingsLoaded8Continuation(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
