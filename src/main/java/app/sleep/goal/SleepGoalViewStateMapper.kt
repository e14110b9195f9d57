/*
 * Builds the sleep goal screen's view state from the global state. It takes the stored goal when
 * sleep is supported and eight hours otherwise, and it binds the screen's viewed, back and save
 * events to action objects that share one mapper.
 */
package app.sleep.goal

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.locale.formatting.LocaleInfo
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import java.time.Duration
import sleep.SleepScreenState

internal class SleepGoalViewStateMapping(
    private val mapper: SleepGoalViewStateMapper,
    private val callSource: SleepDashboardCallSource
) : (GlobalState) -> SleepGoalViewState {

    override fun invoke(state: GlobalState): SleepGoalViewState {
        // Any sleep state other than Supported, including null, falls back to the default goal.
        val duration = (state.healthMetricsState.localMetricsState.sleepState as? SleepScreenState.Supported)?.sleepGoal
            ?: SleepGoalViewStateMapper.DEFAULT_SLEEP_GOAL
        // Each event creates a fresh action object when it fires. The save action also receives
        // the goal read in this mapping, alongside the new minutes.
        return SleepGoalViewState(
            screenViewed = ActionFlow(null) {
                SleepGoalScreenViewedAction(mapper, callSource)()
            },
            backClicked = ActionFlow(null) {
                SleepGoalBackClickedAction(mapper)()
            },
            saveGoalClicked = ActionFlow(null) { minutes: Long ->
                SleepGoalSaveAction(duration, mapper, callSource)(minutes)
            },
            sleepGoalDuration = duration,
            locale = mapper.localeProvider.locale
        )
    }
}

/**
 * Bundles the locale source, which is read for the view state, with an action dispatcher, and is
 * passed to each action.
 */
internal class SleepGoalViewStateMapper(
    val localeProvider: LocaleInfo,
    val actionDispatcher: ActionDispatcher
) {

    companion object {
        val DEFAULT_SLEEP_GOAL = Duration.ofHours(8)
    }
}
