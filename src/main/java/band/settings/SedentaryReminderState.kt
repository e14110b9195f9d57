package band.settings

/**
 * Active(false) and Disabled are distinct; only Active carries the on/off flag.
 */
sealed class SedentaryReminderState {
    data class Active(val isEnabled: Boolean) : SedentaryReminderState()
    data object Disabled : SedentaryReminderState()

    /** The names the settings mapper builds the states by. */
    companion object {
        fun SedentaryReminderActive(isEnabled: Boolean): SedentaryReminderState = Active(isEnabled)
        val SedentaryReminderDisabled: SedentaryReminderState get() = Disabled
    }
}
