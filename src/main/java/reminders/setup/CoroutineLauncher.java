/*
 * Function0 that, when invoked, launches SetupRemindersSecondAction for the loaded view state in
 * the given scope, then returns Unit without waiting for the coroutine.
 */
package reminders.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher implements Function0 {

    public final ViewState.Loaded viewModel;

    public final CoroutineScope scope;

    public CoroutineLauncher(ViewState.Loaded viewModel, CoroutineScope scope) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        SetupWorkoutRemindersScreenKt.SetupRemindersSecondAction action = new SetupWorkoutRemindersScreenKt.SetupRemindersSecondAction(viewModel, null);
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the coroutine immediately.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
