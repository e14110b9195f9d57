/*
 * Action that launches a new ChartComponent coroutine for the captured BandState in the captured
 * scope each time it runs. It does not check the state and does not keep the Job, so each call
 * starts another independent coroutine.
 */
package bracelet;

import app.bracelet.ui.BandState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchLoadCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final BandState uiState;

    /**
     * Arguments come state first and scope second, the reverse of the scope-first order in
     * LaunchAndResetFlagAction.
     */
    public LaunchLoadCoroutineAction(BandState uiState, CoroutineScope scope) {
        this.scope = scope;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        ChartComponent scopedLoadOperation = new ChartComponent(this.uiState, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scopedLoadOperation);
        return Unit.INSTANCE;
    }
}
