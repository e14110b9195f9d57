package app.reminders.screen

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.middleware.workout.ReminderState
import app.reminders.state.RemindersAllState
import app.store.effects.ScreenState

/**
 * Maps the reminders state to the reminders screen: Empty until the reminders are loaded; the
 * master switch is on unless the user turned reminders off, the workouts switch while any workout
 * reminder is set, each cycle switch unless disabled, and the cycle rows only once the cycle
 * reminders are loaded. Toggles, the workouts row and back go out through the MapToViewState
 * continuations. Written from the screen's reads and the continuations.
 */
fun RemindersViewStateMapper.map(state: GlobalState): CalorieGoalViewStateAction {
    val reminders = state.remindersState
    val all = reminders.allReminders as? RemindersAllState.Loaded ?: return CalorieGoalViewStateAction.Empty
    val workouts = reminders.workoutReminders
    val cycle = reminders.cycleReminders as? ScreenState.Loaded
    return CalorieGoalViewStateAction.Content(
        allowReminders = CalorieGoalViewStateAction.SwitchItem(
            checked = !all.isDisabledByUser,
            onCheckedChange = ActionFlow(null) { enabled: Boolean -> MapToViewState1Continuation(this).invoke(enabled) },
        ),
        workouts = CalorieGoalViewStateAction.SwitchItem(
            checked = workouts is ReminderState.LoadedState && workouts.workoutReminders.isNotEmpty(),
            onCheckedChange = ActionFlow(null) { enabled: Boolean -> MapToViewState2Continuation(this).invoke(enabled) },
        ),
        cycleStart = CalorieGoalViewStateAction.SwitchItem(
            checked = cycle != null && !cycle.cycleStartDisabled,
            onCheckedChange = ActionFlow(null) { enabled: Boolean -> MapToViewState3Continuation(this).invoke(enabled) },
        ),
        cyclePhases = CalorieGoalViewStateAction.SwitchItem(
            checked = cycle != null && !cycle.cyclePhasesDisabled,
            onCheckedChange = ActionFlow(null) { enabled: Boolean -> MapToViewState4Continuation(this).invoke(enabled) },
        ),
        showCycleReminders = cycle != null,
        openWorkoutsSettings = ActionFlow(null) { MapToViewState5Continuation(this).invoke() },
        back = ActionFlow(null) { MapToViewState6Continuation(this).invoke() },
    )
}
