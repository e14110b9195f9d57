/*
 * Sets the visibility state to false, then launches speedClickRepeatSuspend for the captured
 * in-progress state in the captured scope. The launch block ignores its scope argument and passes
 * its continuation straight to the suspend function.
 */
package app.workout.distance;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The exit sheet's "Exit": hides the sheet, then starts the confirm work. invoke does not wait for it to
 * finish.
 */
public final class ToggleOffAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final MutableState visible;
    public final DistanceViewState.InProgress state;

    public ToggleOffAction(DistanceViewState.InProgress inProgress, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.visible = mutableState;
        this.state = inProgress;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The state is written at once, inside invoke, while the launched work runs only when its
        // dispatcher schedules it.
        this.visible.setValue(Boolean.FALSE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SpeedClickRepeatSuspendKt.speedClickRepeatSuspend(this.state, c));
        return Unit.INSTANCE;
    }
}
