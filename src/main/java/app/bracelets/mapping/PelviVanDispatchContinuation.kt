/*
 * Dispatches the find-band vibrate-again click event through PelviVanViewStateMapper's dispatcher.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletScreenEvent

public suspend fun PelviVanViewStateMapper.onFindBand() {
    actionDispatcher.dispatch(BraceletScreenEvent.FindBandVibrateAgainClicked)
}
