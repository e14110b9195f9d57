/*
 * Launches a coroutine in the stored scope each time it is invoked, running a
 * CycleSettingsScreenSuspend block built from the view state, and returns without waiting for it.
 */
package dalnolor.cyclesettings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchInScopeAction implements Function0 {
    public final CoroutineScope scope;
    public final CycleSettingsViewState viewState;

    public LaunchInScopeAction(CoroutineScope coroutineScope, CycleSettingsViewState cycleSettingsViewState) {
        this.scope = coroutineScope;
        this.viewState = cycleSettingsViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new block is created per call, so repeated invocations start independent coroutines
        // that may run at the same time.
        CycleSettingsScreenSuspend block = new CycleSettingsScreenSuspend(this.viewState, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
