/*
 * Each call launches a RecoveryTypeViewedEffect for the captured state in the captured scope and
 * returns Unit without waiting for it to finish.
 */
package profile.recovery;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchStateAction implements Function0 {
    public final CoroutineScope scope;
    public final RecoveryTypeViewState.LoadedState state;

    public LaunchStateAction(CoroutineScope scope, RecoveryTypeViewState.LoadedState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Built fresh on each call around the same captured state.
        RecoveryTypeScreenKt.RecoveryTypeViewedEffect recoveryTypeViewedEffect = new RecoveryTypeScreenKt.RecoveryTypeViewedEffect(this.state, null);
        // Every call starts another coroutine, and because the returned Job is discarded,
        // cancelling it is left to the scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, recoveryTypeViewedEffect);
        return Unit.INSTANCE;
    }
}
