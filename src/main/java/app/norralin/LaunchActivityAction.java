/*
 * Callback that launches an ActionCoroutine for the captured ViewState in the captured scope,
 * using an empty context and default start, and returns Unit immediately; each call starts its own
 * coroutine.
 */
package app.norralin;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchActivityAction implements Function0 {
    public final CoroutineScope scope;
    public final ViewState uiState;

    public LaunchActivityAction(CoroutineScope coroutineScope, ViewState viewState) {
        this.scope = coroutineScope;
        this.uiState = viewState;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(this.uiState, null));
        return Unit.INSTANCE;
    }
}
