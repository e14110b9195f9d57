/*
 * Contract for turning a fasting day and an optional reference time into reminder phases.
 */
package fasting.reminder

import fasting.model.FastingDay
import fasting.model.FastingPhase
import java.time.OffsetDateTime

interface FastingNotificationEventsFactory {
    fun createEvents(time : OffsetDateTime?, fastingDay: FastingDay): List<FastingPhase>
}
