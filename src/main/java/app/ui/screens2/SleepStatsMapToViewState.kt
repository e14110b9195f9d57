package app.ui.screens2

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.workoutme.R

/**
 * The sleep stats debug panel's view state (written from its callers and the four coroutines
 * beside it): back, save one sleep mode from a start time, delete one day's sleep data, clear all
 * sleep data, and the device's 24-hour setting. The global state gives it nothing to read.
 */
fun SleepStatsViewStateMapper.mapToViewState(state: GlobalState): BandDebugSleepStatsPanelViewState =
    BandDebugSleepStatsPanelViewState(
        title = localizationProvider.getString(R.string.band_sleep_stats_panel_title),
        backClicked = ActionFlow(null, ResetActionCoroutine(this)),
        saveClicked = ActionFlow(null, SleepTypeToModeCoroutine(this)),
        deleteForDayClicked = ActionFlow(null, DateChangedCoroutine(this)),
        clearDataClicked = ActionFlow(null, NavigateCoroutine(this)),
        is24HourFormat = deviceState.value,
    )
