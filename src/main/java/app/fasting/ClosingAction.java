/*
 * Click callback for the end-fasting modal that launches DismissRetrySuspend for the stored view
 * state in the given scope, then calls the follow-up callback. The coroutine is only started, not
 * awaited, so the follow-up runs whether or not the effect has finished.
 */
package app.fasting;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClosingAction implements Function0 {
    public final CoroutineScope scope;
    public final Function0 action;
    public final EndFastingModalViewState model;

    @Override
    public final Object invoke() {
        DismissRetrySuspend effect = new DismissRetrySuspend(this.model, null);
        final CoroutineScope coroutineScope = this.scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ClosingAction(CoroutineScope coroutineScope, Function0 function0, EndFastingModalViewState endFastingModalViewState) {
        this.scope = coroutineScope;
        this.action = function0;
        this.model = endFastingModalViewState;
    }
}
