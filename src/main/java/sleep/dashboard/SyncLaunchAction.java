/*
 * Starts a coroutine in the stored scope running SyncLaunchSuspendLambda against the stored
 * dashboard state, then returns Unit immediately rather than waiting.
 */
package sleep.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SyncLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final DashboardState.Available viewModel;

    public SyncLaunchAction(CoroutineScope coroutineScope, DashboardState.Available available) {
        this.scope = coroutineScope;
        this.viewModel = available;
    }

    @Override
    public final Object invoke() {
        // The empty context leaves the scope's context unchanged; the Job from launch is dropped,
        // so the scope alone can cancel this work.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncLaunchSuspendLambda(viewModel, null));
        return Unit.INSTANCE;
    }
}
