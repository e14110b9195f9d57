/*
 * Two entry kinds for a completion list: a finished workout wrapping its list props, or a program
 * card carrying its click and view handlers as action flows.
 */
package nortetix.screens

import app.nortetix.calendar.WorkoutListItemProps
import actions.ActionFlow

sealed interface CompletionItem {

    data class CompletedWorkout(val workout: WorkoutListItemProps) : CompletionItem

    data class CompletedProgram(
        val coverImageUrl: String,
        val cardTitle: String,
        val cardSubtitle: String,
        val buttonText: String,
        val buttonClicked: ActionFlow<suspend () -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
    ) : CompletionItem
}
