package app.heartrate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

public final class LaunchHeartRateStatsAction implements Function0 {
    public final CoroutineScope scope;
    public final DashboardHeartRateState.Available viewModel;

    public LaunchHeartRateStatsAction(CoroutineScope scope, DashboardHeartRateState.Available viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The returned job is dropped, so this action can neither cancel nor await it, and each
        // call starts another sync.
        CoroutineLauncher.launch(scope, null, null, new HeartRateStatsDashboardScreenKt.ViewStateSyncD(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
