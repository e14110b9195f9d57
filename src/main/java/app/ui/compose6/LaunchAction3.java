/*
 * Zero-argument action that launches one coroutine in the stored scope. Kind 0 runs
 * ScanSectionSecondActionCoroutine with the tracker debug state, and every other kind runs
 * PelviVanClickHandler4 with a connected simulator state.
 */
package app.ui.compose6;

import band.debug.SimulatorScreenKt.PelviVanClickHandler4;
import band.debug.SimulatorScreenState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import debugpanel.render.DebugPanelViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction3 implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Declared as DebugPanelViewState but cast in invoke to the type its kind needs, so the object
     * passed in must have that runtime type.
     */
    public final DebugPanelViewState client;

    public LaunchAction3(CoroutineScope scope, DebugPanelViewState client, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FitnessTrackerDebugViewState viewState = (FitnessTrackerDebugViewState) client;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanSectionSecondActionCoroutine(viewState, null));
                return Unit.INSTANCE;
            }
            default: {
                SimulatorScreenState.Connected viewState = (SimulatorScreenState.Connected) client;
                // launch returns immediately, so invoke never waits for the handler to finish.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PelviVanClickHandler4(viewState, null));
                return Unit.INSTANCE;
            }
        }
    }
}
