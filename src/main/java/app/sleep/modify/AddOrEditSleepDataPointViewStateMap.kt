package app.sleep.modify

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import healthmetrics.DateRangeMode
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.jvm.internal.Ref
import sleep.DataState2
import sleep.SleepScreenState
import sleep.model.SleepSessionDataPoint

/** A new sleep entry starts this many hours before now. */
private const val NEW_SLEEP_DATA_POINT_HOURS = 8L

/**
 * Maps the app state to the add/edit sleep screen. dataPointId names the sleep session being edited; null adds a
 * new one. The save and delete effects share one holder for the session found in this state.
 */
internal fun AddOrEditSleepDataPointViewStateMapper.map(
    state: GlobalState,
    dataPointId: String?,
    addOrEditSleepDataPointSource: AddOrEditSleepDataPointSource,
    callSource: SleepDashboardCallSource,
): AddOrEditSleepDataPointViewState {
    val sleepState = state.healthMetricsState.localMetricsState.sleepState
    val dataPointRef = Ref.ObjectRef<SleepSessionDataPoint?>()
    if (dataPointId != null && sleepState is SleepScreenState.Supported) {
        dataPointRef.element = (sleepState.dataState as? DataState2.Loaded)?.sleepEntries?.values
            ?.flatMap { it.dataPoints }
            ?.firstOrNull { it.id == dataPointId }
    }
    val dataPoint = dataPointRef.element

    val now = timeProvider.getLocalDateTime().truncatedTo(ChronoUnit.MINUTES)
    val minDate = now.toLocalDate().minusDays(DateRangeMode.Default.DEFAULT_RANGE_DAYS - 1L).atStartOfDay()
    val endDate = dataPoint?.endTime?.toLocalDateTime() ?: now
    val startDate = dataPoint?.startTime?.toLocalDateTime() ?: now.minusHours(NEW_SLEEP_DATA_POINT_HOURS)
    val datePickerProps = DatePickerProps(
        startDate = startDate.coerceIn(minDate, now),
        endDate = endDate.coerceIn(minDate, now),
        minDate = minDate,
        maxDate = now,
        fullDateTimeFormat = "${dateFormatProvider.fullDatePattern()} ${timeFormatProvider.title}",
        dateFormat = dateFormatProvider.monthDayPattern(),
        is24HourFormat = deviceManager.isVisible,
    )
    return AddOrEditSleepDataPointViewState(
        datePickerProps = datePickerProps,
        closeClicked = ActionFlow(action = ClearDataPointErrorEffect(this)::invoke),
        saveClicked = ActionFlow(
            action = SaveSleepDataPointEffect(dataPointRef, this, addOrEditSleepDataPointSource, callSource)::invoke,
        ),
        deleteDataClicked = ActionFlow(action = SleepDashboardTrackingEffect(this, callSource)::invoke),
        deleteDataConfirmed = ActionFlow(action = FieldsEditableEffect(dataPointRef, this, callSource)::invoke),
        dataSource = dataPoint?.source ?: HealthDataPointSource.MANUAL,
        isAddingNewData = dataPointId == null,
        // Only a new entry or one entered by hand can be changed; points from a band or Health Connect open read-only.
        isFieldsEditable = dataPointId == null || dataPoint?.source == HealthDataPointSource.MANUAL,
        inputValidator = InputValidator(SleepRangeValidator(this)),
    )
}
