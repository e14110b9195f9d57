package weightchart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutine.CoroutineLauncher;
import coroutine.LaunchScope;

import app.events3.MeltaToViewState;

/**
 * Click handler that starts MeltaToBlockSuspendLambda for viewState in scope and returns Unit
 * without waiting for it.
 */
public final class LaunchOpenAction implements Function0 {
    public final LaunchScope scope;
    public final MeltaToViewState viewState;

    public LaunchOpenAction(LaunchScope scope, MeltaToViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new MeltaToBlockSuspendLambda(this.viewState, null), 3);
        return Unit.INSTANCE;
    }
}
