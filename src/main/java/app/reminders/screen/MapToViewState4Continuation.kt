/*
 * Turns only the CYCLE_PHASES cycle reminder type on or off by dispatching Enable or Disable for
 * that type through the mapper's dispatcher.
 */
package app.reminders.screen

import app.store.effects.ReminderAction as CycleRemindersAction
import com.jalvivo.obvibex.reduxcore.reminders.cycle.CycleRemindersType

class MapToViewState4Continuation(private val mapper: RemindersViewStateMapper) {
    suspend fun invoke(enabled: Boolean) {
        val type = CycleRemindersType.CYCLE_PHASES
        val action = if (enabled) {
            // isAllRemindersEnable is always passed as false from here.
            CycleRemindersAction.Enable(type, isAllRemindersEnable = false)
        } else {
            CycleRemindersAction.Disable(type)
        }
        mapper.actionDispatcher.dispatch(action)
    }
}
