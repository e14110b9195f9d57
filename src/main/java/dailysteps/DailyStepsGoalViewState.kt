/*
 * Screen state for choosing a daily steps goal, with back and save actions.
 */
package dailysteps

import androidx.annotation.StringRes
import actions.ActionFlow

data class DailyStepsGoalViewState(
    val goals: ArrayList<Int>,
    val currentGoal: Int,
    @StringRes val toolbarTextRes: Int,
    @StringRes val headerTextRes: Int,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val saveClicked: ActionFlow<suspend (newGoal: Int) -> Unit>
) {
    /**
     * A currentGoal missing from goals selects index 0 instead of -1.
     */
    val currentGoalIndex: Int = goals.indexOf(currentGoal).takeIf { it >= 0 } ?: 0
}
