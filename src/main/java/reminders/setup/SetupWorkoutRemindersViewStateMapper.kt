package reminders.setup

import app.device.DeviceManager
import app.locale.formatting.LocalizedStrings
import app.timepicker.DayNameFormatter
import java.time.DayOfWeek
import app.redux.ActionDispatcher

class SetupWorkoutRemindersViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val dayOfWeekNameMapper: DayNameFormatter,
    val localizationProvider: LocalizedStrings,
    deviceManager: DeviceManager,
) {

    /**
     * Holds DayOfWeek.entries, which are in enum order from Monday to Sunday.
     */
    private val dayNames: List<DayOfWeek> by lazy {
        DayOfWeek.entries
    }

    /**
     * observeDeviceState is called only on first access, and at most once per mapper.
     */
    private val deviceState by lazy {
        deviceManager.observeDeviceState()
    }
}
