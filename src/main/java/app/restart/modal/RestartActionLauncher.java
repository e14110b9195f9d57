/*
 * Wraps a restart coroutine as a no-argument function. Each invoke launches a fresh
 * RestartActionCoroutine on the stored scope, carrying the loaded view state and the onFinished
 * callback, with an empty extra context and default start. It then returns Unit at once without
 * waiting.
 */
package app.restart.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RestartActionLauncher implements Function0 {
    public final CoroutineScope scope;
    public final PlanRestartConfirmationModalViewState.Loaded state;
    public final Function0 onFinished;

    public RestartActionLauncher(CoroutineScope scope, PlanRestartConfirmationModalViewState.Loaded loaded, Function0 onFinished) {
        this.scope = scope;
        this.state = loaded;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlanRestartConfirmationModalScreenKt.RestartActionCoroutine(this.state, this.onFinished, null));
        return Unit.INSTANCE;
    }
}
