/*
 * Click handler that starts a DateSelectionCoroutine in the captured scope with the repository
 * flow, date picker state and flag state, then returns immediately.
 */
package app.ixleza;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;


import picker.DatePickerState;
import actions.ActionFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSchedulerAction implements Function0 {
    public final CoroutineScope scope;
    public final ActionFlow repository;
    public final DatePickerState dateProvider;
    public final MutableState flagState;

    public LaunchSchedulerAction(CoroutineScope scope, ActionFlow repository, DatePickerState dateProvider, MutableState flagState) {
        this.scope = scope;
        this.repository = repository;
        this.dateProvider = dateProvider;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // A new coroutine object is built on every invoke, so each click launches an independent
        // job and earlier jobs are not cancelled.
        DateSelectionCoroutine coroutine = new DateSelectionCoroutine(repository, dateProvider, flagState, null);
        // EmptyCoroutineContext adds nothing, so the job runs with the scope's own context.
        // CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return kotlin.Unit.INSTANCE;
    }
}
