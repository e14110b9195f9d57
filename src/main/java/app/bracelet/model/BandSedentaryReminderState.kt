/*
 * Holds reminder settings; the defaults are disabled, a 60-minute interval, and 9 to 18.
 */
package app.bracelet.model

data class BandSedentaryReminderState(
    val isEnabled: Boolean = false,
    val intervalMinutes: Int = 60,
    val startTime: Int = 9,
    val endTime: Int = 18,
)
