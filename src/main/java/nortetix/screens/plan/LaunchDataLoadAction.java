package nortetix.screens.plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.NorteTixViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action that passes a new ScreenSideEffect, built from the captured loaded state, to
 * BuildersKt.launch together with the scope.
 */
public final class LaunchDataLoadAction implements Function0 {
    public final CoroutineScope scope;
    public final NorteTixViewState.LoadedState viewModel;

    public LaunchDataLoadAction(CoroutineScope scope, NorteTixViewState.LoadedState viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ScreenSideEffect effect = new ScreenSideEffect(viewModel, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
