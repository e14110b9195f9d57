/*
 * Callback that launches CoachActionEffect for the captured view state in the captured coroutine
 * scope and returns Unit at once, without waiting for the effect.
 */
package coachinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ClearAction implements Function0 {
    public final CoroutineScope scope;
    public final ViewState viewState;

    public ClearAction(CoroutineScope scope, ViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        ViewState viewState = this.viewState;
        // The effect is scheduled at once with the default start, and its lifetime and
        // cancellation follow the scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoachActionEffect(viewState, null));
        return Unit.INSTANCE;
    }
}
