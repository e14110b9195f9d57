/*
 * Callback that launches ProfileRetryEffect for the captured view state in the captured coroutine
 * scope and returns Unit straight away, without waiting for the effect.
 */
package coachinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final ViewState viewState;

    public RefreshAction(CoroutineScope scope, ViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        ViewState viewState = this.viewState;
        // Each invoke starts a new coroutine, and nothing here prevents several from running
        // together.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileRetryEffect(viewState, null));
        return Unit.INSTANCE;
    }
}
