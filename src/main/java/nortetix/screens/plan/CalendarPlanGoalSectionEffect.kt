/*
 * Suspends while invoking the user goal's main-goal-clicked action.
 */
package nortetix.screens.plan

import app.nortetix.calendar.UserGoalProps

internal suspend fun CalendarPlanGoalSectionEffect(
    userGoal: UserGoalProps
) {
    userGoal.mainGoalClicked.action()
}
