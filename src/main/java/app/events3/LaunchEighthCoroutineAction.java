package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

public final class LaunchEighthCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final MyScaleViewState state;

    public LaunchEighthCoroutineAction(CoroutineScope coroutineScope, MyScaleViewState activeScaleViewState) {
        this.scope = coroutineScope;
        this.state = activeScaleViewState;
    }

    @Override
    public final Object invoke() {
        // Starts the eighth block on scope with the captured MyScaleViewState and returns Unit
        // without waiting for it.
        CoroutineLauncher.launch(this.scope, null, null, new LaunchEighthCoroutineBlock(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
