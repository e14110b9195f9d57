package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

public final class LaunchThirdCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final EditWeightViewState viewModel;

    public LaunchThirdCoroutineAction(CoroutineScope coroutineScope, EditWeightViewState editWeightViewState) {
        this.scope = coroutineScope;
        this.viewModel = editWeightViewState;
    }

    @Override
    public final Object invoke() {
        // Starts the third block on scope with the captured EditWeightViewState and returns Unit
        // without waiting for it.
        CoroutineLauncher.launch(this.scope, null, null, new LaunchThirdCoroutineBlock(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
