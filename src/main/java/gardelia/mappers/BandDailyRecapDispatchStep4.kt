/*
 * Wraps the given GardeLiaSection in GardeLiaAction.SectionClicked and dispatches it through
 * BandDailyRecapViewStateMapper's dispatcher; the caller's argument picks the section.
 */
package gardelia.mappers

import analytics.bracelet.GardeLiaAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection

internal class BandDailyRecapDispatchStep4(private val mapper: BandDailyRecapViewStateMapper) {

    suspend operator fun invoke(section: GardeLiaSection) {
        mapper.actionDispatcher.dispatch(GardeLiaAction.SectionClicked(section))
    }

}
