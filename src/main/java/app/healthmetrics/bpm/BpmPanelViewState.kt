package app.healthmetrics.bpm

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import bracelets.debug.healthmetrics.HealthDataViewState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.workoutme.R
import java.time.ZoneOffset

/** The heart rate panel's mapper under the name the store and its handlers give it. */
typealias HealthMetricsDebugBpmViewStateMapper = BpmViewStateMapper

/** The zone offset now. */
fun TimeProvider.currentZone(): ZoneOffset = getCurrentZoneOffset()

/**
 * The heart rate debug panel's view state: a time range of one heart rate value from any health
 * data source, with back, save, delete-for-day and clear-all handlers. The global state gives it
 * nothing to read.
 */
internal fun BpmViewStateMapper.mapToViewState(state: GlobalState): HealthDataViewState.TimeRangeData =
    HealthDataViewState.TimeRangeData(
        title = localizationProvider.getString(R.string.band_hr_stats_panel),
        backClicked = ActionFlow(null) { onBackClicked() },
        clearDataClicked = ActionFlow(null) { MapToViewStateLambda(this) },
        availableSources = HealthDataPointSource.values().toList(),
        saveClicked = ActionFlow(null) { range, value, source -> onBpmRangePick(range, value, source) },
        deleteForDayClicked = ActionFlow(null) { date -> dispatch(date) },
    )
