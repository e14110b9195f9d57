/*
 * Builds a LocalDateTime from the time held in timeState and the date picker's current date. It
 * then launches a LocalDateTimeData coroutine with that time, the repository and the start and end
 * state holders. Both the time and the date are read when invoke runs, not at construction, so the
 * latest picked values are used. Each invoke launches its own coroutine and returns without
 * waiting.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;
import app.timepicker.TimePickerProps;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import picker.DatePickerState;

import actions.ActionFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScheduleAction implements Function0 {
    public final MutableState timeState;
    public final DatePickerState dateProvider;
    public final CoroutineScope scope;
    public final ActionFlow repository;
    public final MutableState startState;
    public final MutableState endState;

	public ScheduleAction(final MutableState timeState, final DatePickerState dateProvider, final CoroutineScope scope, final ActionFlow repository, final MutableState startState, final MutableState endState) {
        this.timeState = timeState;
        this.dateProvider = dateProvider;
        this.scope = scope;
        this.repository = repository;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public Object invoke() {
        // The cast assumes timeState holds a TimePickerProps; any other value makes invoke throw
        // before anything is launched.
        final TimePickerProps timePickerState = (TimePickerProps) timeState.getValue();
        // picked hour and minute as an offset from the start of the selected day
        final long timerDuration = Duration.n(DurationKt.toDuration(timePickerState.hour, DurationUnit.HOURS), DurationKt.toDuration(timePickerState.minute, DurationUnit.MINUTES));
        // Midnight of the picker's current date, plus the seconds value Duration.o returns for
        // timerDuration; a value of 34200 gives 09:30 on that date.
        final LocalDateTime time = dateProvider.getCurrentDate().atStartOfDay().plusSeconds(Duration.o(timerDuration, DurationUnit.SECONDS));
		// Start and end states go to the coroutine, so any update to them happens there, after
		// invoke has returned.
		LocalDateTimeData distance = new LocalDateTimeData(repository, time, startState, endState, null);
        // The returned Job is not kept, so a second tap launches a second, independent coroutine.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, distance);
        return Unit.INSTANCE;
    }
}
