/*
 * Zero-argument callback that, on each invoke, launches OnSecondaryActionCoroutine for the
 * captured DebugPanelViewState in the captured coroutine scope.
 */
package app.ui.compose4;

import debugpanel.render.DebugPanelViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLaunchCollector implements Function0 {
    public final CoroutineScope scope;
    public final DebugPanelViewState viewState;

    public ScopeLaunchCollector(CoroutineScope coroutineScope, DebugPanelViewState debugPanelViewState) {
        this.scope = coroutineScope;
        this.viewState = debugPanelViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The returned Job is discarded, so each invoke starts a separate coroutine that nothing
        // here tracks.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DebugPanelTemplateKt.OnSecondaryActionCoroutine(this.viewState, null));
        return Unit.INSTANCE;
    }
}
