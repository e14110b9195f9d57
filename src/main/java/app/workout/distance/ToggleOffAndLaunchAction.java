package app.workout.distance;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The exit sheet's "Back to workout": the same hide-then-launch order as "Exit", but starts the cancel work.
 * invoke does not wait for it.
 */
public final class ToggleOffAndLaunchAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final MutableState visible;
    public final DistanceViewState.InProgress state;

    public ToggleOffAndLaunchAction(DistanceViewState.InProgress inProgress, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.visible = mutableState;
        this.state = inProgress;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.visible.setValue(Boolean.FALSE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> InclineClickSuspendKt.inclineClickSuspend(this.state, c));
        return Unit.INSTANCE;
    }
}
