/*
 * Checks a tapped date against today and the cycle being edited, and returns an error code, or
 * null when the tap is allowed.
 */
package quamevex.validation

import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import dalnolor.cycleediting.CycleEditingState
import java.time.LocalDate

internal class PeriodEditingValidator(private val today: LocalDate) :
    Function2<CycleEditingState?, LocalDate, QuameVexEditingError?> {

    override fun invoke(
        currentCycle: CycleEditingState?,
        updatedDate: LocalDate
    ): QuameVexEditingError? {
        // The first matching branch wins. A future date is rejected even when there is no cycle,
        // and a null cycle skips the range checks.
        return when {
            updatedDate > today -> QuameVexEditingError.CLICK_ON_FUTURE_DATE
            currentCycle == null -> null
            updatedDate > currentCycle.editingEnd ||
                updatedDate < currentCycle.editingStart ->
                QuameVexEditingError.CLICK_OUTSIDE_EDITED_CYCLE
            (currentCycle.isCycleLength7Days()) && (updatedDate == currentCycle.periodEnd.plusDays(1) ||
                updatedDate == currentCycle.periodStart.minusDays(1)) ->
                QuameVexEditingError.CLICK_ON_EIGHT_DAY_NEAR_PERIOD
            else -> null
        }
    }

    private fun CycleEditingState.isCycleLength7Days() = (this.periodLength == 7)
}
