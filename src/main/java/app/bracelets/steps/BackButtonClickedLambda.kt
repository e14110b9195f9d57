/*
 * Dispatches the bracelet screen's back-clicked event, with a null argument, through the history
 * mapper's dispatcher.
 */
package app.bracelets.steps

import analytics.bracelet.BraceletScreenEvent

internal class BackButtonClickedLambda(private val mapper: StepsHistoryViewStateMapper) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
