package app.ixleza;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import app.compose.scope.MutableState;
import app.timepicker.TimePickerProps;
import picker.DatePickerState;
import scale.debug2.ScaleMeasurementsFields;
import flow.ActionFlow;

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
        TimePickerProps value = (TimePickerProps) ((MutableState) timeState).getValue();
        kotlin.time.b_2.a_2 durationCompanion = kotlin.time.b_2.b;
        // Picked hour and minute become seconds after midnight. For example, 7:30 gives 7*3600 +
        // 30*60 = 27000.
        long delaySeconds = kotlin.time.b_2.o(
                kotlin.time.b_2.n(
                        kotlin.time.c_2.g(value.hour, DurationUnit.HOURS),
                        kotlin.time.c_2.g(value.minute, DurationUnit.MINUTES)
                ),
                DurationUnit.SECONDS);

        // The offset is added to the selected date's start of day. For hours 0–23 it stays within
        // that day.
        LocalDateTime time = dateProvider.getCurrentDate().atStartOfDay().plusSeconds(delaySeconds);
        HealthDataPointCoroutine coroutine = new HealthDataPointCoroutine(repository, time, notifier, flagState, null);
        // Launch does not wait. The coroutine receives the computed time and both states.
        CoroutineLauncher.launch(scope, null, null, coroutine, 3);

        return Unit.a;
    }
}
