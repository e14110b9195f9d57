package app.ui.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSleepStatsAction implements Function0 {
    public final CoroutineScope scope;
    public final ViewState repository;
    public final DateTimeState timeSource;

    public LoadSleepStatsAction(CoroutineScope scope, ViewState repository, DateTimeState timeSource) {
        this.scope = scope;
        this.repository = repository;
        this.timeSource = timeSource;
    }

    @Override
    public final Object invoke() {
        // Launches DeleteForDayCoroutine with the timeSource itself rather than a LocalDateTime
        // snapshot, unlike SaveSleepStatsAction.
        CoroutineLauncher.launch$default(
                scope,
                null,
                null,
                new DeleteForDayCoroutine(repository, timeSource, null),
                3
        );
        return Unit.INSTANCE;
    }
}
