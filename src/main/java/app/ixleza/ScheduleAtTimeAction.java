/*
 * Click handler that combines the date chosen in a DatePickerState with the hour and minute held
 * in a TimePickerProps state to form a LocalDateTime. It then launches a HealthDataPointCoroutine
 * with that time, the repository, the notifier and a flag state. Both pickers are read when the
 * action is invoked, not at construction, so later picker changes are picked up.
 */
package app.ixleza;

import java.time.LocalDateTime;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;


import app.timepicker.TimePickerProps;
import picker.DatePickerState;
import scale.debug2.ScaleMeasurementsFields;
import actions.ActionFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScheduleAtTimeAction implements Function0 {
    public final MutableState timeState;
    public final DatePickerState dateProvider;
    public final CoroutineScope scope;
    public final ActionFlow repository;
    public final ScaleMeasurementsFields notifier;
    public final MutableState flagState;

    public ScheduleAtTimeAction(MutableState timeState, DatePickerState dateProvider, CoroutineScope scope, ActionFlow repository, ScaleMeasurementsFields notifier, MutableState flagState) {
        this.timeState = timeState;
        this.dateProvider = dateProvider;
        this.scope = scope;
        this.repository = repository;
        this.notifier = notifier;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // The cast assumes timeState holds a TimePickerProps. A null value throws when hour is
        // read.
        TimePickerProps value = (TimePickerProps) ((MutableState) timeState).getValue();
        Duration.Companion durationCompanion = Duration.Companion;
        // delaySeconds is derived from the hour and minute converted to Duration values, and is
        // then used as a count of seconds.
        long delaySeconds = kotlin.time.b_2.o(
                kotlin.time.b_2.n(
                        DurationKt.toDuration(value.hour, DurationUnit.HOURS),
                        DurationKt.toDuration(value.minute, DurationUnit.MINUTES)
                ),
                DurationUnit.SECONDS);

        // atStartOfDay gives midnight of the picked date, so the result is that date plus
        // delaySeconds. Any seconds beyond one day roll over into later dates.
        LocalDateTime time = dateProvider.getCurrentDate().atStartOfDay().plusSeconds(delaySeconds);
        HealthDataPointCoroutine coroutine = new HealthDataPointCoroutine(repository, time, notifier, flagState, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);

        return kotlin.Unit.INSTANCE;
    }
}
