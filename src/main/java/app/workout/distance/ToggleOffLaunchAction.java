/*
 * Sets the captured visibility state to false, then launches SpeedClickSuspend for the captured
 * in-progress state in the captured scope. It returns Unit without holding or awaiting the Job.
 */
package app.workout.distance;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOffLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState visible;
    public final DistanceViewState.InProgress state;

    public ToggleOffLaunchAction(DistanceViewState.InProgress inProgress, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.visible = mutableState;
        this.state = inProgress;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visible.setValue(Boolean.FALSE);
        // The suspend block gets a null continuation at construction, like the other launch
        // handlers in this package.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedClickSuspend(this.state, null));
        return Unit.INSTANCE;
    }
}
