/*
 * Holds the list of workout items and a progress-click action flow, and derives further values
 * lazily from this instance.
 */
package app.nortetix.calendar

import actions.ActionFlow

internal data class ProgramWorkoutsProps(
    val workouts: ArrayList<WorkoutListItemProps>,

    val onProgressClicked: ActionFlow<suspend () -> Unit>,

    ) {
    val chatFactory by lazy(StreamChatFactory(2, this))
    val bandDebug by lazy(BandDebugProvider(1, this))
    val progressRatio by lazy(ProgressRatioCallback(this))
    val hasActionable by lazy(HasActionableItemsCallback(this))
    /**
     * This is true only when exactly one workout is Available. Zero or two or more give false.
     */
    val pageState by lazy { workouts.count { it.workoutProgressStatus is WorkoutStatus2.Available } == 1 }
}
