package app.planpreview

import app.nortetix.calendar.WorkoutListItemProps
import app.nortetix.calendar.WorkoutStatus2
import nortetix.screens.CalendarPlanCaltaTix
import nortetix.screens.CaltaTixStatus

/**
 * Maps the plan's selected workout to its preview card (CalendarPlanCaltaTix): the workout with
 * the preview status its progress status gives.
 */
class CalendarPlanCaltaTixMapper {

    fun map(workout: WorkoutListItemProps): CalendarPlanCaltaTix =
        CalendarPlanCaltaTix(
            workout = workout,
            previewStatus = when (val status = workout.workoutProgressStatus) {
                is WorkoutStatus2.Available -> CaltaTixStatus.WorkoutAvailable
                is WorkoutStatus2.Completed -> CaltaTixStatus.WorkoutCompleted
                is WorkoutStatus2.Locked -> CaltaTixStatus.WorkoutLockedDiscoverable(status.lockReason)
            },
        )
}
