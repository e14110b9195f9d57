/*
 * Launches, in the given scope, a coroutine whose body is an OldPersonalDetailsStartWeightAction
 * over the captured PersonalDetailsViewState, and returns Unit without waiting for it to finish.
 */
package app.events3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchNinthCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final PersonalDetailsViewState state;

    public LaunchNinthCoroutineAction(CoroutineScope coroutineScope, PersonalDetailsViewState personalDetailsViewState) {
        this.scope = coroutineScope;
        this.state = personalDetailsViewState;
    }

    @Override
    public final Object invoke() {
        // Each invocation starts an independent coroutine; the Job is not stored, so it cannot be
        // cancelled from here.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OldPersonalDetailsStartWeightAction(this.state));
        return Unit.INSTANCE;
    }
}
