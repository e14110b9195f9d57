/*
 * Click handler that turns the shared MutableState off and then launches
 * TrainingsLoaded5Continuation for the content state in the given scope, with the empty context
 * and default start.
 */
package app.trainings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DismissAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final MutableState enabledState;
    public final ScreenState.ContentState viewModel;

    public DismissAction(CoroutineScope coroutineScope, ScreenState.ContentState screenState$ContentState, MutableState mutableState) {
        this.scope = coroutineScope;
        this.enabledState = mutableState;
        this.viewModel = screenState$ContentState;
    }

    @Override
    public final Unit invoke() {
        // Set before launch returns, so the state is already false when the coroutine is only
        // scheduled and not yet running.
        this.enabledState.setValue(false);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrainingsLoaded5Continuation(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
