/*
 * Runs one of two actions chosen by kind. Kind 0 installs the value as the handler of a
 * BodyFatDataMiddlewareImpl target. Any other kind launches a StateActionInvoker for a
 * BraleRoState in the target CoroutineScope. Both return Unit.
 */
package app.launcher;

import bralero.screen.StateActionInvoker;
import bralero.viewstate.BraleRoState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchAction implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object target;
    public final Object value;

    public SwitchAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 needs a BodyFatDataMiddlewareImpl target and a Function2 value; the
            // assignment replaces any earlier handler.
            case 0:
                ((BodyFatDataMiddlewareImpl) this.target).handler = (Function2) this.value;
                return Unit.INSTANCE;
            // Every nonzero kind lands here, so target must be a CoroutineScope and value an
            // BraleRoState.
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                BraleRoState braleRoState = (BraleRoState) this.value;
                // launch returns without waiting, so invoke() returns Unit before the invoker
                // runs. EmptyCoroutineContext adds nothing to the scope's own context.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateActionInvoker(braleRoState, null));
                return Unit.INSTANCE;
        }
    }
}
