/*
 * Builds the upcoming fasting reminders for one day. It derives three moments around the fasting
 * end time (one hour before, at it, two hours after) and, when an eating end time exists, the same
 * three around that. Only moments later than the given time are kept. A null time becomes
 * OffsetDateTime.MIN, so no moment is filtered out.
 */
package fasting.reminder

import fasting.model.FastingDay
import fasting.model.FastingPhase
import java.time.OffsetDateTime

class DefaultFastingNotificationEventsFactory : FastingNotificationEventsFactory {

    override fun createEvents(time: OffsetDateTime?, fastingDay: FastingDay): List<FastingPhase> {
        val now = time ?: OffsetDateTime.MIN
        return buildList {
            // For example, with a fasting end of 20:00 this and the next two steps yield 19:00,
            // 20:00 and 22:00.
            fastingDay.fastingEndTime.minusHours(1).let {
                if (now.isBefore(it)) add(FastingPhase.OneHrBeforeRegeneration(time = it))
            }

            fastingDay.fastingEndTime.let {
                if (now.isBefore(it)) add(FastingPhase.ActiveFastingComplete(time = it))
            }

            fastingDay.fastingEndTime.plusHours(2).let {
                if (now.isBefore(it)) add(FastingPhase.TwoHrsAfterActiveFastingEnd(time = it))
            }

            fastingDay.eatingEndTime?.let {
                it.minusHours(1).let { lastHourEating ->
                    if (now.isBefore(lastHourEating)) add(FastingPhase.OneHrBeforeRegenerationComplete(time = lastHourEating))
                }

                it.let { eatingWindowOver ->
                    if (now.isBefore(eatingWindowOver)) add(FastingPhase.RegenerationComplete(time = eatingWindowOver))
                }

                it.plusHours(2).let { afterEatingWindow ->
                    if (now.isBefore(afterEatingWindow)) add(FastingPhase.TwoHrsAfterRegenerationEnd(time = afterEatingWindow))
                }
            }
        }
    }
}
