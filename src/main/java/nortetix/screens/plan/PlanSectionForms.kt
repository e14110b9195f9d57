package nortetix.screens.plan

import androidx.compose.ui.unit.dp
import app.nortetix.calendar.ProgramWorkoutsProps
import app.nortetix.calendar.UserGoalProps
import app.nortetix.calendar.WorkoutStatus2
import nortetix.screens.ProgramOverviewButton

// The members that the first commit's plan section (renderPlanSection) reads, in the form it reads
// them, over the props the program builds.

internal val UserGoalProps.onMainGoalClicked: suspend () -> Unit get() = mainGoalClicked.action
internal val UserGoalProps.onTargetWeightClicked: suspend () -> Unit get() = targetWeightClicked.action

/** The workouts' progress row opens the progress (the props' one progress click). */
internal val ProgramWorkoutsProps.onWorkoutsClicked: suspend () -> Unit get() = onProgressClicked.action

/** Started once a workout is open or done: a plan whose workouts are all locked has not begun. */
internal val ProgramWorkoutsProps.isProgramStarted: Lazy<Boolean>
    get() = lazyOf(workouts.any { it.workoutProgressStatus !is WorkoutStatus2.Locked })
internal val ProgramWorkoutsProps.completedWorkoutsCount: Lazy<Int> get() = lazyOf(chatFactory)
internal val ProgramWorkoutsProps.totalWorkoutsCount: Lazy<Int> get() = lazyOf(bandDebug)

internal val ProgramOverviewButton.onClick: suspend () -> Unit get() = click.action

/** The plan content's bottom inset: the bottom bar's height (app.dimens.Dimens.defaultSize). */
internal object Dimens {
    val defaultSize = app.dimens.Dimens.defaultSize.dp
}
