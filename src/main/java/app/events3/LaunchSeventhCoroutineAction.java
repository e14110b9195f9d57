/*
 * Starts a coroutine in the given scope that runs ScaleNavigationEffect over the captured
 * MyScaleViewState; MyScaleScreenContent remembers one instance and hands it to RemoveScaleDialog.
 */
package app.events3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchSeventhCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final MyScaleViewState state;

    public LaunchSeventhCoroutineAction(CoroutineScope coroutineScope, MyScaleViewState activeScaleViewState) {
        this.scope = coroutineScope;
        this.state = activeScaleViewState;
    }

    @Override
    public final Object invoke() {
        // A new coroutine starts on every invocation; none is cancelled or reused here.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleNavigationEffect(this.state, null));
        return Unit.INSTANCE;
    }
}
