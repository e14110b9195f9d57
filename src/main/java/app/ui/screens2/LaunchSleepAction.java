/*
 * Callback that launches a SleepStatsEffectCollector for the captured ViewState in the captured
 * scope on each invocation, returning immediately.
 */
package app.ui.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSleepAction implements Function0 {
    public final CoroutineScope scope;
    public final ViewState viewModel;

    public LaunchSleepAction(final CoroutineScope scope, final ViewState viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each call starts a separate coroutine and earlier ones keep running;
        // CoroutineStart.DEFAULT schedules it right away under the scope's context.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SleepStatsEffectCollector(viewModel, null));
        return Unit.INSTANCE;
    }
}
