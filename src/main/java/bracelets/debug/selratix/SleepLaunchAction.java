/*
 * A callback that launches DeleteForDayCoroutine in the held scope with the action flow and the
 * start and end date-time states, and returns without waiting for it.
 */
package bracelets.debug.selratix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import actions.ActionFlow;
import app.ui.screens2.DateTimeState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SleepLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final ActionFlow actionFlow;
    public final DateTimeState startState;
    public final DateTimeState endState;

    public SleepLaunchAction(CoroutineScope coroutineScope, ActionFlow actionFlow, DateTimeState dateTimeState, DateTimeState dateTimeState2) {
        this.scope = coroutineScope;
        this.actionFlow = actionFlow;
        this.startState = dateTimeState;
        this.endState = dateTimeState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The DateTimeState objects themselves are handed over, whereas SleepRangeSaveAction
        // converts its states with toLocalDateTime before launching.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteForDayCoroutine(this.actionFlow, this.startState, this.endState, null));
        return Unit.INSTANCE;
    }
}
