/*
 * Wraps the given GardeLiaSection in GardeLiaAction.SectionViewed and dispatches it through
 * BandDailyRecapViewStateMapper's dispatcher, so one handler covers any section.
 */
package gardelia.mappers

import analytics.bracelet.GardeLiaAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection

internal class BandDailyRecapDispatchStep3(private val mapper: BandDailyRecapViewStateMapper) {

    suspend operator fun invoke(section: GardeLiaSection) {
        mapper.actionDispatcher.dispatch(GardeLiaAction.SectionViewed(section))
    }

}
