package app.reminders.screen

import actions.ActionFlow

/**
 * The reminders screen's view state (the screen and its handlers name it so): Empty until the
 * reminders are loaded; Content with the master switch, the workouts switch and the two cycle
 * switches, whether the cycle rows show, opening the workouts settings and back. Written from the
 * screen's and its coroutines' reads.
 */
sealed interface CalorieGoalViewStateAction {

    data object Empty : CalorieGoalViewStateAction

    data class Content(
        val allowReminders: SwitchItem,
        val workouts: SwitchItem,
        val cycleStart: SwitchItem,
        val cyclePhases: SwitchItem,
        val showCycleReminders: Boolean,
        val openWorkoutsSettings: ActionFlow<suspend () -> Unit>,
        val back: ActionFlow<suspend () -> Unit>,
    ) : CalorieGoalViewStateAction

    /** One switch row: its position and what a toggle sends. */
    data class SwitchItem(
        val checked: Boolean,
        val onCheckedChange: ActionFlow<suspend (Boolean) -> Unit>,
    )
}
