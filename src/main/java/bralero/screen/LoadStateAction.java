package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches AnalysisProgressCollector for the captured state in the scope. invoke returns Unit
 * without any result from it.
 */
public final class LoadStateAction implements Function0 {
    public final CoroutineScope scope;
    public final BraleRoState state;

    public LoadStateAction(BraleRoState state, CoroutineScope scope) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch$default(this.scope, null, null, new AnalysisProgressCollector(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
