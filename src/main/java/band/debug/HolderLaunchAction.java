/*
 * Click handler that launches a new ClearSelectionJob coroutine for the captured Connected state
 * in the captured scope. It returns without waiting for that job.
 */
package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class HolderLaunchAction implements Function0 {
    public final SimulatorScreenState.Connected buildConfig;
    public final CoroutineScope onSelect;

    public HolderLaunchAction(SimulatorScreenState.Connected connected, CoroutineScope coroutineScope) {
        this.onSelect = coroutineScope;
        this.buildConfig = connected;
    }

    @Override
    public Object invoke() {
        // EmptyCoroutineContext adds nothing, so the job runs in the scope's own context. Each
        // click starts another job.
        BuildersKt.launch(this.onSelect, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearSelectionJob(this.buildConfig, null));
        return Unit.INSTANCE;
    }
}
