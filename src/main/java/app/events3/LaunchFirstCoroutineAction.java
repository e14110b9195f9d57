package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

public final class LaunchFirstCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final MyScaleViewState state;

    public LaunchFirstCoroutineAction(CoroutineScope coroutineScope, MyScaleViewState activeScaleViewState) {
        this.scope = coroutineScope;
        this.state = activeScaleViewState;
    }

    @Override
    public final Object invoke() {
        // Starts the block on scope with the state captured at construction and returns Unit;
        // nothing here waits for it.
        CoroutineLauncher.launch(this.scope, null, null, new LaunchFirstCoroutineBlock(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
