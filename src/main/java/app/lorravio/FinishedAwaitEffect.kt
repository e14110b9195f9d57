/*
 * Passes the loaded state's finishClicked value to dispatchAction, inside a coroutine.
 */
package app.lorravio

import zu.dispatchAction

internal suspend fun FinishedAwaitEffect(viewState: LorraVioViewState.Loaded) {
    dispatchAction(viewState.finishClicked)
}
