/*
 * Click handler for the scale consent screen. Each invoke launches a new ScaleConsentSuspendAction
 * for the captured view state in the captured scope and returns Unit without waiting.
 */
package app.goals.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClickHandlerLambda implements Function0 {
    public final ScaleConsentViewState action;
    public final CoroutineScope owner;

    public ClickHandlerLambda(CoroutineScope coroutineScope, ScaleConsentViewState scaleConsentViewState) {
        this.owner = coroutineScope;
        this.action = scaleConsentViewState;
    }

    @Override
    public final Object invoke() {
        ScaleConsentSuspendAction scaleConsentSuspendAction = new ScaleConsentSuspendAction(this.action, null);
        // An empty context and a default start mean the coroutine runs only with the scope's own
        // context and is scheduled right away.
        BuildersKt.launch(this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scaleConsentSuspendAction);
        return Unit.INSTANCE;
    }
}
