/*
 * Sealed set of recap actions, so a `when` over GardeLiaAction can be exhaustive; the objects
 * carry no data and the data classes carry dates, sections or tips.
 */
package analytics.bracelet

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import java.time.LocalDate

sealed class GardeLiaAction : BandAction {
    data object ClearDailyRecap : GardeLiaAction()
    data object CheckLastDayWithRecap : GardeLiaAction()
    /**
     * lastSeen is nullable, so handlers must cover a missing date, while lastDayWithRecap is
     * always present.
     */
    data class RecapLoaded(
        val lastDayWithRecap: LocalDate,
        val lastSeen: LocalDate?
    ) : GardeLiaAction()

    data class UpdateLastDayWithRecap(val lastDayWithRecap: LocalDate) : GardeLiaAction()
    data object BackClicked : GardeLiaAction()
    data object RecapViewed : GardeLiaAction()
    data class SectionViewed(val recapSection: GardeLiaSection) : GardeLiaAction()
    data class SectionClicked(val recapSection: GardeLiaSection) : GardeLiaAction()
    /**
     * Carries the section together with the tip, so the tip arrives with its section.
     */
    data class TipClicked(
        val recapSection: GardeLiaSection,
        val tip: GardeLiaTip
    ) : GardeLiaAction()
}
