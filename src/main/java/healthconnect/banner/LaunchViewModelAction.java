/*
 * Each invoke builds a new HideBannerKeepInvoker for the captured props and launches it in the
 * captured scope with default start, returning Unit without waiting. Repeated calls start separate
 * coroutines.
 */
package healthconnect.banner;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action callback that launches a coroutine for the captured banner props.
 */
public final class LaunchViewModelAction implements Function0 {
    public final CoroutineScope scope;
    public final HealthConnectBannerProps viewModel;

    public LaunchViewModelAction(CoroutineScope scope, HealthConnectBannerProps viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        HideBannerKeepInvoker block = new HideBannerKeepInvoker(this.viewModel, null);
        // The coroutine runs in the scope's own context; cancelling that scope cancels it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
