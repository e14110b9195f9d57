package app.sleep.goal

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource

internal class SleepGoalViewStateMapper(
    private val viewModel: SleepGoalViewModel,
    private val callSource: SleepDashboardCallSource
) : (GlobalState) -> SleepGoalViewState {

    override fun invoke(state: GlobalState): SleepGoalViewState {
        // When the sleep state is not Supported, the default goal is used for display and is also
        // sent with a save.
        val duration = (state.healthMetricsState.sleep.sleepState as? SleepScreenState.Supported)?.sleepGoal
            ?: SleepGoalViewModel.DEFAULT_SLEEP_GOAL
        return SleepGoalViewState(
            screenViewed = ActionFlow(null) {
                viewModel.dispatch(FireGoalViewedAction(ScreenStarted(), callSource))
            },
            backClicked = ActionFlow(null) {
                viewModel.dispatch(SleepGoalBackClickedAction())
            },
            saveGoalClicked = ActionFlow(null) { minutes: Long ->
                viewModel.dispatch(SleepGoalSaveAction(duration, minutes, callSource))
            },
            sleepGoalDuration = duration,
            locale = viewModel.localeProvider.locale
        )
    }
}
