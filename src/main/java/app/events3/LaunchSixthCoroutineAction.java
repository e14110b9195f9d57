/*
 * Launches LaunchSixthCoroutineBlock for the captured EditWeightViewState in the given scope and
 * returns Unit; each call starts a fresh coroutine.
 */
package app.events3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchSixthCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final EditWeightViewState state;

    public LaunchSixthCoroutineAction(CoroutineScope coroutineScope, EditWeightViewState editWeightViewState) {
        this.scope = coroutineScope;
        this.state = editWeightViewState;
    }

    @Override
    public final Object invoke() {
        // With an empty added context, the coroutine inherits the scope's dispatcher and Job, so
        // the scope's cancellation ends it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchSixthCoroutineBlock(this.state, null));
        return Unit.INSTANCE;
    }
}
