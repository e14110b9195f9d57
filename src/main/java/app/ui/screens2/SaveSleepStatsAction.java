/*
 * Callback that reads a LocalDateTime from the DateTimeState and the SleepType currently in
 * selectedType. When a type is selected, it launches a SaveSleepStatsCoroutine in the captured
 * scope with the repository, that time and that type.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.SleepType;
import java.time.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSleepStatsAction implements Function0 {
    public final DateTimeState timeSource;
    public final MutableState selectedType;
    public final CoroutineScope scope;
    public final BandDebugSleepStatsPanelViewState repository;

    public SaveSleepStatsAction(
            DateTimeState timeSource,
            MutableState selectedType,
            CoroutineScope scope,
            BandDebugSleepStatsPanelViewState repository
    ) {
        this.timeSource = timeSource;
        this.selectedType = selectedType;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // The time is read at invocation, before the null check, so it is taken even when nothing
        // gets launched.
        LocalDateTime localDateTime = timeSource.toLocalDateTime();
        SleepType selected = (SleepType) selectedType.getValue();
        // With no selected type, the call does nothing beyond that read and returns Unit, and no
        // coroutine starts.
        if (selected != null) {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSleepStatsCoroutine(repository, localDateTime, selected, null));
        }
        return Unit.INSTANCE;
    }
}
