package app.di.wiring

import actions.ActionFlow
import app.actions2.MockHealthDataViewState
import app.chat.factory.GlobalState
import com.jalvivo.workoutme.R

/**
 * The HR stats debug panel's view state (written from its callers and the four HrMapToViewState
 * lambdas): back, save one heart rate reading, delete one day's readings, clear all data, and the
 * device's 24-hour setting. The global state gives it nothing to read.
 */
fun BandHrViewStateMapper.mapToViewState(state: GlobalState): MockHealthDataViewState =
    MockHealthDataViewState(
        title = localizationProvider.getString(R.string.band_hr_stats_panel_title),
        backClicked = ActionFlow(null, HrMapToViewStateLambda1(this)::invoke),
        saveClicked = ActionFlow(null, HrMapToViewStateLambda2(this)::invoke),
        deleteForDayClicked = ActionFlow(null, HrMapToViewStateLambda3(this)::invoke),
        clearDataClicked = ActionFlow(null, HrMapToViewStateLambda4(this)::invoke),
        is24HourFormat = lazyDeviceState,
    )
