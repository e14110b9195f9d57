/*
 * Forwards the measurementSystem carried by an UpdateMeasurementSystem action to
 * updateMeasurementSystem on the plugin's repository. The global state passed in is not consulted.
 */
package app.factories5

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import profilesync.UpdateMeasurementSystem

class SendUserPropertiesEffect(
    val middleware: UserPropertiesPlugin,
) : ReduceHandler<UpdateMeasurementSystem, GlobalState, ReduxAction> {

    override suspend fun reduce(action: UpdateMeasurementSystem, state: GlobalState) {
        with(middleware) {
            with(middleware.userPropertiesMiddleware) {
                updateMeasurementSystem(action.measurementSystem)
            }
        }
    }

}
