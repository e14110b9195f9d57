/*
 * Suspending effect that, when run, dispatches TelneToOfferUpgradeBackClicked through the mapper's
 * action dispatcher and keeps no state.
 */
package telneto.offer

import app.effects.TelneToAction

class OfferInitialActionEffect(
    private val mapper: OfferViewStateMapper
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(TelneToAction.TelneToOfferUpgradeBackClicked)
    }
}
