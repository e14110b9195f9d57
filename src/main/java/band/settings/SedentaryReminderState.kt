package band.settings

/**
 * Active(false) and Disabled are distinct; only Active carries the on/off flag.
 */
sealed class SedentaryReminderState {
    data class Active(val isEnabled: Boolean) : SedentaryReminderState()
    data object Disabled : SedentaryReminderState()
}
