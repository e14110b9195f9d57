package bracelets.debug.selratix

import actions.ActionFlow
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.ClearStepsData
import analytics.bracelet.ClearStepsDataForDay
import analytics.bracelet.SaveSimulatedStepsData
import app.chat.factory.GlobalState
import com.jalvivo.workoutme.R

/**
 * The steps debug panel's view state (written from its compiled-form mapper, app.workout.controls
 * SwitchFunction1, whose four actions stand nowhere; the actions are the steps ones beside the
 * other panels'): back, save a step count over a time range from a source, delete the start day's
 * steps, clear all steps data, and the device's 24-hour setting.
 */
fun SelraTixViewModel.mapToViewState(state: GlobalState): MockStepsDataViewState =
    MockStepsDataViewState(
        title = resources.getString(R.string.band_step_stats_panel_title),
        backClicked = ActionFlow(null) { actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null)) },
        saveClicked = ActionFlow(null) { start, end, steps, source -> actionDispatcher.dispatch(SaveSimulatedStepsData(start, end, steps, source)) },
        deleteForDayClicked = ActionFlow(null) { start, _ -> actionDispatcher.dispatch(ClearStepsDataForDay(start.toLocalDate())) },
        clearDataClicked = ActionFlow(null) { actionDispatcher.dispatch(ClearStepsData) },
        is24HourFormat = isPanelEnabled.value,
    )
