/*
 * Click handler that turns the shared MutableState off and launches TrainingsLoaded4Continuation
 * for the content state in the given scope, with the empty coroutine context and default start.
 */
package app.trainings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DisableAlarmAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final MutableState enabledState;
    public final ScreenState.ContentState viewModel;

    public DisableAlarmAction(CoroutineScope coroutineScope, ScreenState.ContentState screenState$ContentState, MutableState mutableState) {
        this.scope = coroutineScope;
        this.enabledState = mutableState;
        this.viewModel = screenState$ContentState;
    }

    @Override
    public final Unit invoke() {
        // Written synchronously before the launch, so readers see false even while the coroutine
        // has not yet run.
        enabledState.setValue(false);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrainingsLoaded4Continuation(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
