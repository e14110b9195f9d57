package soltebex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches a fresh SolteBexAppBarAction1Lambda on scope per invoke, so two quick calls start
 * two coroutines with the same state.
 */
public final class LaunchThirdAction implements Function0 {
    public final CoroutineScope scope;
    public final SolteBexViewState state;

    public LaunchThirdAction(CoroutineScope scope, SolteBexViewState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SolteBexAppBarAction1Lambda action = new SolteBexAppBarAction1Lambda(state, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
