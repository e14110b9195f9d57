/*
 * Reacts to ScaleConnectionState.Connected by asking the scale middleware to load history
 * measurements. LoadSessionHandler handles the same action type with loadScaleSettings.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

internal class AgreementSaveHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleConnectionState.Connected, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleConnectionState.Connected, state: GlobalState) {
        owner.scaleMiddleware.loadHistoryMeasurements()
    }
}
