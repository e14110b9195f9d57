/*
 * Checks ReminderReducer as a pure function of screen state and action: Loaded sets both disabled
 * flags, Enable and Disable change only the named reminder type, DisableAll sets both, and any
 * toggle before loading or any action unrelated to the flags returns its input state.
 */
package app.store.effects

import com.jalvivo.obvibex.reduxcore.reminders.cycle.CycleRemindersType
import org.junit.Assert.assertEquals
import org.junit.Test

class ReminderReducerTest {

    /**
     * One reducer serves every test; it is invoked like a function with the current state and an
     * action.
     */
    private val reducer = ReminderReducer()

    @Test
    fun loadedSetsBothFlagsAndEnableOrDisableChangesOnlyTheChosenOne() {
        val loaded = reducer(ScreenState.Initial, ReminderAction.Loaded(true, false))
        assertEquals(ScreenState.Loaded(cycleStartDisabled = true, cyclePhasesDisabled = false), loaded)

        // Enabling CYCLE_START clears only cycleStartDisabled; passing true for all reminders does
        // not touch cyclePhasesDisabled here.
        assertEquals(
            ScreenState.Loaded(cycleStartDisabled = false, cyclePhasesDisabled = false),
            reducer(loaded, ReminderAction.Enable(CycleRemindersType.CYCLE_START, isAllRemindersEnable = true)),
        )
        // Applied to the same loaded state, not to the result above, so each assertion starts from
        // (true, false).
        assertEquals(
            ScreenState.Loaded(cycleStartDisabled = true, cyclePhasesDisabled = true),
            reducer(loaded, ReminderAction.Disable(CycleRemindersType.CYCLE_PHASES)),
        )
    }

    @Test
    fun disableAllTurnsBothOff() {
        assertEquals(
            ScreenState.Loaded(cycleStartDisabled = true, cyclePhasesDisabled = true),
            reducer(ScreenState.Loaded(false, false), ReminderAction.DisableAll),
        )
    }

    @Test
    fun togglesBeforeLoadedAndOtherActionsLeaveTheStateUnchanged() {
        // In Initial there are no flags to change, so toggles leave the state as it is.
        assertEquals(ScreenState.Initial, reducer(ScreenState.Initial, ReminderAction.Enable(CycleRemindersType.CYCLE_START, false)))
        assertEquals(ScreenState.Initial, reducer(ScreenState.Initial, ReminderAction.DisableAll))
        val loaded = ScreenState.Loaded(false, true)
        // RescheduleReminders returns a loaded state equal to its input.
        assertEquals(loaded, reducer(loaded, ReminderAction.RescheduleReminders))
    }
}
