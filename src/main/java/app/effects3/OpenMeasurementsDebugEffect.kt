/*
 * On OpenScaleMeasurementsDebugScreen, calls the scale middleware's showPermissionsDialog with no
 * arguments; the action and the global state handed to reduce are not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.OpenScaleMeasurementsDebugScreen
import redux.ReduxAction

/**
 * Opens the scale measurements debug screen.
 */
internal class OpenMeasurementsDebugEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<OpenScaleMeasurementsDebugScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OpenScaleMeasurementsDebugScreen, state: GlobalState) {
        owner.scaleMiddleware.showPermissionsDialog()
    }
}
