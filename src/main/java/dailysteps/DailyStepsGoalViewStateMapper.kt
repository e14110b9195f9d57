package dailysteps

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import com.jalvivo.workoutme.R
import profilesync.LoadState

/**
 * Its properties are public so the continuation classes can dispatch through actionDispatcher.
 */
class DailyStepsGoalViewStateMapper(
    val walkingGoalFactory: WalkingGoalFactory,
    val actionDispatcher: ActionDispatcher
) {
    /**
     * The picker's goals with the user's current goal selected (the default 10,000 until the user
     * loads); back dispatches BackClicked, save the chosen goal with the current one and [source].
     */
    fun map(state: GlobalState, source: StepGoalChangeSource): DailyStepsGoalViewState {
        val currentGoal = (state.userState.userPropertiesState as? LoadState.Loaded)?.user?.targetStepsCount ?: 10000
        return DailyStepsGoalViewState(
            goals = walkingGoalFactory.goals(),
            currentGoal = currentGoal,
            toolbarTextRes = R.string.profile_daily_steps_goal_toolbar,
            headerTextRes = R.string.profile_daily_steps_goal_header,
            backClicked = ActionFlow(null, MapToViewStateContinuation(this)),
            saveClicked = ActionFlow(currentGoal, MapToViewStateGoalChangeContinuation(this, currentGoal, source)),
        )
    }
}
