/*
 * Computes reminder screen state from the previous state and a reminder action. Loaded replaces
 * the state outright with its two flags; Enable, Disable and DisableAll change flags only when the
 * previous state is already ScreenState.Loaded, and every other action returns the previous state
 * unchanged.
 */
package app.store.effects

import app.reminders.state.RemindersContract
import com.jalvivo.obvibex.reduxcore.reminders.cycle.CycleRemindersType

class ReminderReducer : (ScreenState, RemindersContract) -> ScreenState {

    override fun invoke(state: ScreenState, action: RemindersContract): ScreenState {
        return reduce(state, action)
    }

    companion object {
        @JvmStatic
        fun reduce(lastState: ScreenState, action: RemindersContract): ScreenState {
            when (action) {
                is ReminderAction.Loaded -> return ScreenState.Loaded(
                    action.areCycleStartRemindersDisabled,
                    action.areCyclePhasesRemindersDisabled
                )
                is ReminderAction.Enable ->
                    if (lastState is ScreenState.Loaded) {
                        // Only the chosen type's flag is cleared: a Loaded with cycleStartDisabled
                        // = true and cyclePhasesDisabled = true, given Enable(CYCLE_START, ...),
                        // keeps cyclePhasesDisabled = true. isAllRemindersEnable is not read here.
                        return when (action.which) {
                            CycleRemindersType.CYCLE_START -> lastState.copy(cycleStartDisabled = false)
                            CycleRemindersType.CYCLE_PHASES -> lastState.copy(cyclePhasesDisabled = false)
                        }
                    }
                is ReminderAction.Disable ->
                    if (lastState is ScreenState.Loaded) {
                        return when (action.which) {
                            CycleRemindersType.CYCLE_START -> lastState.copy(cycleStartDisabled = true)
                            CycleRemindersType.CYCLE_PHASES -> lastState.copy(cyclePhasesDisabled = true)
                        }
                    }
                is ReminderAction.DisableAll ->
                    if (lastState is ScreenState.Loaded) {
                        // Sets both flags to true whatever their previous values were.
                        return ScreenState.Loaded(
                            cycleStartDisabled = true,
                            cyclePhasesDisabled = true,
                        )
                    }
                else -> return lastState
            }
            // Reached when Enable, Disable or DisableAll arrive before the screen is Loaded, so
            // those actions leave the state as it was.
            return lastState
        }
    }
}
