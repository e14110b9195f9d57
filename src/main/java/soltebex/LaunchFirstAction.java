/*
 * Turns a CoroutineScope and a SolteBexViewState into a no-argument callback that starts
 * background work. Both values are captured at construction, and every invoke builds a
 * SolteBexScreenJob bound to that same state before it launches the job.
 */
package soltebex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each invoke launches a new SolteBexScreenJob on scope. Earlier jobs are not cancelled here.
 */
public final class LaunchFirstAction implements Function0 {
    public final CoroutineScope scope;
    public final SolteBexViewState state;

    public LaunchFirstAction(CoroutineScope scope, SolteBexViewState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SolteBexScreenJob job = new SolteBexScreenJob(state, null);
        // EmptyCoroutineContext adds nothing, so the job runs in the scope's own context, and
        // CoroutineStart.DEFAULT schedules it at once instead of waiting for a start call.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
