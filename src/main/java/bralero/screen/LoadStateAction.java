/*
 * Zero-argument callback that starts AnalysisProgressCollector for the held state in the held
 * scope; invoke returns Unit right after launching, so the work happens in the coroutine, not in
 * the caller.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadStateAction implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState state;

    public LoadStateAction(BraleRoState state, CoroutineScope scope) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each call launches a new coroutine, so calling twice starts two collectors.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalysisProgressCollector(this.state, null));
        return Unit.INSTANCE;
    }
}
