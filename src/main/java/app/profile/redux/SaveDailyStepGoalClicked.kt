/*
 * Redux action holding the current and new daily step goals and the change source.
 */
package app.profile.redux

import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import redux.ReduxAction

data class SaveDailyStepGoalClicked(
    val currentGoal: Int,
    val newGoal: Int,
    val source: StepGoalChangeSource
) : ReduxAction
