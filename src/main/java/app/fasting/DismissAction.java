/*
 * Click callback that launches ContinueFastingSuspend for the stored end-fasting view state and
 * then calls the follow-up callback. Because launch returns at once, the follow-up does not wait
 * for the effect, and a failure inside the coroutine goes to the scope rather than to this caller.
 */
package app.fasting;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final CoroutineScope scope;
    public final Function0 action;
    public final EndFastingModalViewState model;

    @Override
    public final Object invoke() {
        ContinueFastingSuspend effect = new ContinueFastingSuspend(this.model, null);
        final CoroutineScope coroutineScope = this.scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public DismissAction(CoroutineScope coroutineScope, Function0 function0, EndFastingModalViewState endFastingModalViewState) {
        this.scope = coroutineScope;
        this.action = function0;
        this.model = endFastingModalViewState;
    }
}
