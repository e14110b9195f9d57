/*
 * Starts a coroutine in the given scope whose body is a PersonalDetailsStartWeightAction over the
 * captured PersonalDetailsViewState; each call launches another.
 */
package app.events3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchFourthCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final PersonalDetailsViewState state;

    public LaunchFourthCoroutineAction(CoroutineScope coroutineScope, PersonalDetailsViewState personalDetailsViewState) {
        this.scope = coroutineScope;
        this.state = personalDetailsViewState;
    }

    @Override
    public final Object invoke() {
        // The body is built from the state alone; the returned Job is dropped, so only the scope's
        // cancellation stops it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersonalDetailsStartWeightAction(this.state));
        return Unit.INSTANCE;
    }
}
