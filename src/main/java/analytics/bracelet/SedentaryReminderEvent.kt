/*
 * Sealed BandAction events for the sedentary reminder: a toggle change, or a back click carrying
 * each setting plus isChanged.
 */
package analytics.bracelet

sealed class SedentaryReminderEvent : BandAction {

    data class SedentaryReminderEnabledChanged(val isEnabled: Boolean) : SedentaryReminderEvent()

    data class SedentaryReminderBackClicked(
        val enabled: Boolean,
        val interval: Int,
        val startHour: Int,
        val endHour: Int,
        val isChanged: Boolean,
    ) : SedentaryReminderEvent()
}
