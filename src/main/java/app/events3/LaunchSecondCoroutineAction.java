/*
 * Starts LaunchSecondCoroutineBlock for the captured MyScaleViewState as a coroutine in the given
 * scope whenever invoked, returning Unit after the launch call.
 */
package app.events3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchSecondCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final MyScaleViewState state;

    public LaunchSecondCoroutineAction(CoroutineScope coroutineScope, MyScaleViewState activeScaleViewState) {
        this.scope = coroutineScope;
        this.state = activeScaleViewState;
    }

    @Override
    public final Object invoke() {
        // The block shares the scope's lifetime: it is cancelled when the scope is, and the
        // discarded Job leaves no other way to stop it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchSecondCoroutineBlock(this.state, null));
        return Unit.INSTANCE;
    }
}
