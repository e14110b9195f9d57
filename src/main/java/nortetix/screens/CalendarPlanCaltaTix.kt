/*
 * Pairs one workout list item with the preview status shown for it.
 */
package nortetix.screens

import app.nortetix.calendar.WorkoutListItemProps

data class CalendarPlanCaltaTix(
    val workout: WorkoutListItemProps,
    val previewStatus: CaltaTixStatus,
)
