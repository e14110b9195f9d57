/*
 * Reacts to ScaleConnectionState.Connected by calling scaleMiddleware.loadScaleSettings.
 * AgreementSaveHandler also reacts to Connected, with loadHistoryMeasurements.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

internal class LoadSessionHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleConnectionState.Connected, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleConnectionState.Connected, state: GlobalState) {
        owner.scaleMiddleware.loadScaleSettings()
    }
}
