/*
 * Callback that, on each invocation, launches a DeleteForDayCoroutine built from the captured
 * repository and DateTimeState in the captured scope. It starts no other coroutine.
 */
package app.ui.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSleepStatsAction implements Function0 {
    public final CoroutineScope scope;
    public final BandDebugSleepStatsPanelViewState repository;
    public final DateTimeState timeSource;

    public LoadSleepStatsAction(CoroutineScope scope, BandDebugSleepStatsPanelViewState repository, DateTimeState timeSource) {
        this.scope = scope;
        this.repository = repository;
        this.timeSource = timeSource;
    }

    @Override
    public final Object invoke() {
        // timeSource goes over as the DateTimeState object itself, not a value read from it.
        // SaveSleepStatsAction differs: it calls toLocalDateTime before launching.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteForDayCoroutine(repository, timeSource, null));
        return Unit.INSTANCE;
    }
}
