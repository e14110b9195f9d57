/*
 * Handles ScaleAction.SetupScale by passing five state slices to
 * scaleMiddleware.syncScaleMeasurement: scale, permissions, location, consents and hardware. The
 * action's needOpenConnectingScreen flag goes along with them.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class SaveProfileHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.SetupScale, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.SetupScale, state: GlobalState) {
        owner.scaleMiddleware.syncScaleMeasurement(
            state.scaleState,
            state.permissionsState,
            state.locationState,
            state.consentsState,
            state.hardwareState,
            action.needOpenConnectingScreen
        )
    }
}
