/*
 * Turns the current time and an optional fasting day into a fasting state: none, scheduled before
 * the start, fasting until the phase completes, or eating inside the window.
 */
package app.access.period

import fasting.model.FastingDay
import fasting.model.FastingState
import java.time.OffsetDateTime

object AccessStateResolver {

    fun resolve(currentDateTime: OffsetDateTime, fastingDay: FastingDay?): FastingState {
        return when {
            fastingDay == null -> FastingState.NoFasting
            currentDateTime.isBefore(fastingDay.fastingStartTime) -> FastingState.Scheduled(
                fastingDay = fastingDay
            )
            // Checks are strict: exactly at fastingStartTime with the phase incomplete, no branch
            // matches and the result is NoFasting.
            currentDateTime.isAfter(fastingDay.fastingStartTime) && !fastingDay.completedFastingPhase -> FastingState.Fasting(
                fastingDay
            )
            fastingDay.completedFastingPhase
                    && fastingDay.eatingStartTime != null
                    && fastingDay.eatingEndTime != null
                    && currentDateTime.isAfter(fastingDay.eatingStartTime)
                    && currentDateTime.isBefore(fastingDay.eatingEndTime) -> FastingState.Eating(
                fastingDay
            )
            else -> FastingState.NoFasting
        }
    }
}
