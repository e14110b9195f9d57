/*
 * Builds the sleep debug panel's view state without reading the global state it is given. The
 * title comes from localized strings. Each button becomes an ActionFlow whose handler dispatches
 * an action through the mapper's dispatcher. Save turns the edited panel state into one mock sleep
 * session, while delete-for-period and clear-all dispatch removal actions.
 */
package torsarex

import actions.ActionFlow
import com.jalvivo.workoutme.R
import analytics.bracelet.BraceletScreenEvent
import healthmetrics.SleepDashboardAction
import sleep.model.SleepSessionDataMock
import app.chat.factory.GlobalState

internal class MapToViewStateFunction(val mapper: SleepPanelViewStateMapper) : (GlobalState) -> HealthMetricsDebugSleepPanelViewState {
    override fun invoke(
        globalState: GlobalState,
    ): HealthMetricsDebugSleepPanelViewState {
        // The zone offset is read once per mapping and captured by the delete handler, so an
        // offset change only takes effect once the view state is mapped again.
        val offset = mapper.timeProvider.getZoneOffset()
        return HealthMetricsDebugSleepPanelViewState(
            title = mapper.localizationProvider.getString(R.string.band_sleep_stats_panel),
            backClicked = ActionFlow<suspend () -> Unit>(null) {
                mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
            },
            saveClicked = ActionFlow<suspend (SleepPanelState) -> Unit>(null) { panelState ->
                val mockSession = SleepSessionDataMock(
                    startTime = panelState.startTime.value,
                    endTime = panelState.endTime.value,
                    stages = panelState.stages.mapTo(ArrayList()) { item ->
                        SleepSessionDataMock.Stage(item.startTime.value, item.endTime.value, item.stageType.value)
                    },
                    source = panelState.source.value
                )
                // The session holds the stage, time and source values read at click time, and is
                // sent as a one-element list.
                mapper.actionDispatcher.dispatch(SleepDashboardAction.SaveMockData(listOf(mockSession)))
            },
            deleteForPeriodClicked = ActionFlow<suspend (SleepPanelState) -> Unit>(null) { panelState ->
                val startTime = panelState.startTime.value.atOffset(offset)
                val endTime = panelState.endTime.value.atOffset(offset)
                // The panel's local start and end times become offset date-times using the
                // captured offset, so the removed period is the first stage's start to the last
                // stage's end.
                mapper.actionDispatcher.dispatch(SleepDashboardAction.ClearAllDataForPeriod(startTime, endTime))
            },
            clearDataClicked = ActionFlow<suspend () -> Unit>(null) {
                mapper.actionDispatcher.dispatch(SleepDashboardAction.ClearAllData)
            }
        )
    }
}
