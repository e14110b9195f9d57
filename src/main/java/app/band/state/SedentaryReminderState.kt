/*
 * Sedentary reminder state is either unloaded or loaded with two viewed/notified flags.
 */
package app.band.state

sealed class SedentaryReminderState {
    data object Initial : SedentaryReminderState()

    data class Loaded(
        val wasNotifiedAboutSedentaryReminder: Boolean,
        val heartRateExceededTooltipViewed: Boolean
    ) : SedentaryReminderState()
}
