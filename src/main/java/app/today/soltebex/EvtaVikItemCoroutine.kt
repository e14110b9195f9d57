package app.today.soltebex

import app.effects.TelneToAction

/**
 * Click handler body that dispatches EvtaVikClicked once and does nothing else.
 */
suspend fun TelneToItemsFactory.evtaVikItemCoroutine() {
    this.actionDispatcher.dispatch(TelneToAction.EvtaVikClicked)
}
