/*
 * Callback that starts a SelectedDateNotifier coroutine on the given scope with the loaded state
 * and the captured i_2 value, returning Unit at once.
 */
package course.debug2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import picker.i_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleScope implements Function0 {
    private final CoroutineScope scope;
    private final CourseDebugState.LoadedState loadedState;
    private final i_2 datePickerState;

    public ToggleScope(CoroutineScope coroutineScope, CourseDebugState.LoadedState loadedState, i_2 datePickerState) {
        this.scope = coroutineScope;
        this.loadedState = loadedState;
        this.datePickerState = datePickerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // launch does not wait, so the notifier may run after invoke has returned; cancelling the
        // scope also cancels this child job.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedDateNotifier(this.loadedState, this.datePickerState, null));
        return Unit.INSTANCE;
    }
}
