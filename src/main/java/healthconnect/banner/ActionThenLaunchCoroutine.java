/*
 * Runs the captured callback synchronously, then starts a CloseBannerClickedAction coroutine for
 * the captured props in the given scope, with no extra context and default start. It returns Unit
 * without waiting for the coroutine.
 */
package healthconnect.banner;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action callback that invokes the first action then launches a coroutine.
 */
public final class ActionThenLaunchCoroutine implements Function0 {
    public final Function0 before;
    public final CoroutineScope scope;
    public final HealthConnectBannerProps viewModel;

    public ActionThenLaunchCoroutine(Function0 before, CoroutineScope scope, HealthConnectBannerProps viewModel) {
        this.before = before;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // before runs first, on the caller's thread; if it throws, the coroutine is never
        // launched.
        this.before.invoke();
        CloseBannerClickedAction block = new CloseBannerClickedAction(this.viewModel, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
