/*
 * Suspending effect that reports a section change: each call wraps the given TelneToUpgradeSection
 * in SaleScreenScroll and dispatches it through the mapper's dispatcher.
 */
package telneto.offer

import app.effects.TelneToAction
import com.jalvivo.obvibex.reduxcore.telneto.upgrade.TelneToUpgradeSection

class UpgradeSectionSelectedEffect(
    private val mapper: OfferViewStateMapper,
) : suspend (TelneToUpgradeSection) -> Unit {

    override suspend operator fun invoke(section: TelneToUpgradeSection) {
        mapper.actionDispatcher.dispatch(TelneToAction.SaleScreenScroll(section))
    }
}
