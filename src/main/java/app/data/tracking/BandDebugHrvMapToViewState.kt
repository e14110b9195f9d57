package app.data.tracking

import actions.ActionFlow
import app.actions2.MockHealthDataViewState
import app.chat.factory.GlobalState
import com.jalvivo.workoutme.R

/**
 * The HRV debug panel's view state (written from its callers and the four HRV actions beside it):
 * back, save one HRV reading, delete one day's readings, clear all HRV data, and the device's
 * 24-hour setting. The global state gives it nothing to read.
 */
fun BandDebugHrvViewStateMapper.mapToViewState(state: GlobalState): MockHealthDataViewState =
    MockHealthDataViewState(
        title = localizationProvider.getString(R.string.band_hrv_stats_panel_title),
        backClicked = ActionFlow(null, ResetHrvDataAction(this)::invoke),
        saveClicked = ActionFlow(null, SubmitHrvMeasurementAction(this)::invoke),
        deleteForDayClicked = ActionFlow(null, SelectHrvDateAction(this)::invoke),
        clearDataClicked = ActionFlow(null, RefreshHrvDataAction(this)::invoke),
        is24HourFormat = deviceStatus.value,
    )
