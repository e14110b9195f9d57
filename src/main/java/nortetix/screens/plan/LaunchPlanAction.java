/*
 * Captures a scope and a completed plan state, and on every invoke starts
 * CalendarPlanScreenBackEffect for that state. The launch uses an empty context and default start,
 * and invoke returns Unit without waiting for the job.
 */
package nortetix.screens.plan;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.NorteTixViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchPlanAction implements Function0 {

    public final CoroutineScope scope;
    public final NorteTixViewState.CompletedState state;

    public LaunchPlanAction(CoroutineScope scope, NorteTixViewState.CompletedState completedState) {
        this.scope = scope;
        this.state = completedState;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarPlanScreenBackEffect(this.state, null));
        return Unit.INSTANCE;
    }
}
