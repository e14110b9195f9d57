package reminders.setup

import app.ui.model.ScreenItem as DeviceManager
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
    val dayNames: List<DayOfWeek> by lazy {
        DayOfWeek.entries
    }

    /**
     * The device's 24-hour setting (isVisible) is read only on first access, and at most once per mapper.
     */
    val deviceState by lazy {
        deviceManager.isVisible
    }
}
