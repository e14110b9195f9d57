/*
 * A callback that takes the current start and end date-time states as LocalDateTime values and
 * launches SaveStepsCoroutine with them, the action flow, and the loading and result states. The
 * launch returns at once and the coroutine runs in the held scope.
 */
package bracelets.debug.selratix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import actions.ActionFlow;
import androidx.compose.runtime.MutableState;
import app.ui.screens2.DateTimeState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SleepRangeSaveAction implements Function0 {
    public final DateTimeState startState;
    public final DateTimeState endState;
    public final CoroutineScope scope;
    public final ActionFlow actionFlow;
    public final MutableState loadingState;
    public final MutableState resultState;

    public SleepRangeSaveAction(DateTimeState dateTimeState, DateTimeState dateTimeState2, CoroutineScope coroutineScope, ActionFlow actionFlow, MutableState mutableState, MutableState mutableState2) {
        this.startState = dateTimeState;
        this.endState = dateTimeState2;
        this.scope = coroutineScope;
        this.actionFlow = actionFlow;
        this.loadingState = mutableState;
        this.resultState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // toLocalDateTime is called when the callback runs, and LocalDateTime is immutable. So a
        // start changed after the tap does not alter the range this launch already received.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveStepsCoroutine(this.actionFlow, this.startState.toLocalDateTime(), this.endState.toLocalDateTime(), this.loadingState, this.resultState, null));
        return Unit.INSTANCE;
    }
}
