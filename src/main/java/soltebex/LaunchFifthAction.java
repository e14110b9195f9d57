package soltebex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each invoke launches a new SolteBexAppBarAction with the captured state. This call does not
 * wait for it or cancel earlier ones.
 */
public final class LaunchFifthAction implements Function0 {
    public final CoroutineScope scope;
    public final SolteBexViewState state;

    public LaunchFifthAction(CoroutineScope scope, SolteBexViewState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SolteBexAppBarAction action = new SolteBexAppBarAction(state, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
